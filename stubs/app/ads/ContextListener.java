// Stand-in for the SDK-internal configuration callback given a Context (see ContextAction).
package app.ads;

import android.content.Context;

public interface ContextListener {
    void apply(Context context);
}
