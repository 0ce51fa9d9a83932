/*
 * Captures the current screen width in density-independent pixels, with a fixed span count of 2
 * and an offset of 0. It provides value equality and a pipe-separated text form.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import java.util.Locale;

public final class ScreenInfo {
    public int offset = 0;
    public int spanCount;
    public int widthDp;

    public ScreenInfo(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Pixels are divided by density and the result is truncated: 1080 / 2.625 = 411.4 gives
        // 411.
        this.widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        this.spanCount = 2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScreenInfo.class != obj.getClass()) {
            return false;
        }
        ScreenInfo screenInfo = (ScreenInfo) obj;
        if (this.offset != screenInfo.offset) {
            return false;
        }
        if (this.widthDp != screenInfo.widthDp) {
            return false;
        }
        if (this.spanCount == screenInfo.spanCount) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, offset 0, width 411 and span 2 hash to (0 * 31 + 411) * 31 + 2 = 12743.
        return (((this.offset * 31) + this.widthDp) * 31) + this.spanCount;
    }

    public final String toString() {
        // For example, offset 0, width 411 and span 2 give "0|411|2".
        return String.format(Locale.US, "%d|%d|%d", new Object[]{Integer.valueOf(this.offset), Integer.valueOf(this.widthDp), Integer.valueOf(this.spanCount)});
    }
}
