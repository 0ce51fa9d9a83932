/*
 * Handles a single battery broadcast: it unregisters itself so it acts only once, then reports the
 * charge percentage, or -1 when level or scale is missing, to BatteryMonitor.
 */
package app.capture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        try {
            ctx.unregisterReceiver(this);
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            // Integer math truncates: level 45, scale 50 gives 4500 / 50 = 90; level 1, scale 3
            // gives 33.
            BatteryMonitor.sendBatteryStatus((level < 0 || scale <= 0) ? -1 : (level * 100) / scale);
        } catch (Throwable th) {
            UserXLog.logTagException("BatteryReceiver", th);
        }
    }
}
