// Stand-in for an unidentified library's lambda object (ads.AdsBannerFlag), handed to
// v3.DeviceIdProvider.open by an arm that no screen constructs; it does nothing.
package ads;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdsBannerFlag implements Function1<Fragment, Unit> {
    public static final AdsBannerFlag INSTANCE = new AdsBannerFlag();

    @Override
    public Unit invoke(Fragment fragment) {
        return Unit.INSTANCE;
    }
}
