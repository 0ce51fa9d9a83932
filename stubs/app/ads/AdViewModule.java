// Stand-in for an ad-SDK internal (renamed app.ads.AdViewModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import android.view.View;

public class AdViewModule {
    public AdFrame frame;
    public AdLayout layout;
    public int mode;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public View view;
}
