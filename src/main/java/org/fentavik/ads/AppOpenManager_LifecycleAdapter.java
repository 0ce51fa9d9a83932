package org.fentavik.ads;

import androidx.lifecycle.f;
import androidx.lifecycle.i_2;

import app.ads.lh0;

import java.util.Map;

/**
 * Forwards ON_START to AppOpenManager.onStart and ignores every other event.
 */
public class AppOpenManager_LifecycleAdapter implements f {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(i_2.b_2 event, boolean onAny, lh0 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // Calls for any-event observers are ignored.
            return;
        }
        if (event == i_2.b_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already recorded for this event.
                Integer previous = (Integer) ((Map) logger.b).get("onStart");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.b).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
