// Stand-in for an ad-SDK internal (renamed app.ads.dj0), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

import java.util.List;

public class dj0 {
    public List a;
}
