// Stand-in for the VPN SDK's manager (the tunnel library cannot be had here): it hands out the
// process-wide engine.
package manager;

import android.content.Context;

import core.VpnEngine;

public final class VpnManager {
    public final VpnEngine engine;

    public VpnManager(Context context) {
        this.engine = VpnEngine.get(context);
    }
}
