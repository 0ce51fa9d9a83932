// Stand-in for an unidentified library's top-level function (v3.DeviceIdProvider.open), named by
// the server list's top-action arm of ScreenClickListener, which no screen constructs: it runs the
// action it is given for the fragment.
package v3;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class DeviceIdProvider {
    public static void open(Fragment fragment, Function1<? super Fragment, ?> action) {
        action.invoke(fragment);
    }
}
