// Stand-in for AppMetrica Push (com.yandex.android:push-sdk), which is not served.
package com.yandex.metrica.push;

import android.content.Context;

public final class YandexMetricaPush {
    public static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
