/*
 * Registers the test device IDs listed in a string array resource with the Mobile Ads SDK's global
 * request configuration, then builds a default ad request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fentavik.R;

public final class AdRequestFactory {
    public static AdRequest createAdRequest(Context context) {
        List<String> asList = Arrays.asList(context.getResources().getStringArray(R.array.admob_test_devices));
        // This configuration applies to the whole process and is set again on every call, before
        // the request is built.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList(asList)).build());
        return new AdRequest.Builder().build();
    }
}
