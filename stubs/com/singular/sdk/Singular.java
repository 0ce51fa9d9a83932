// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk), which is not served:
// keeps its config, the FCM token and the revenue events it is given, so a test can read them.
package com.singular.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Singular {
    public static SingularConfig config;
    public static String fcmDeviceToken;
    public static final List<CustomRevenue> revenues = new ArrayList<>();

    public static boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        return true;
    }

    public static void setFCMDeviceToken(String token) {
        fcmDeviceToken = token;
    }

    public static void customRevenue(String eventName, String currency, double amount, Map<String, Object> attributes) {
        revenues.add(new CustomRevenue(eventName, currency, amount, new HashMap<>(attributes)));
    }

    public static final class CustomRevenue {
        public final String eventName;
        public final String currency;
        public final double amount;
        public final Map<String, Object> attributes;

        CustomRevenue(String eventName, String currency, double amount, Map<String, Object> attributes) {
            this.eventName = eventName;
            this.currency = currency;
            this.amount = amount;
            this.attributes = attributes;
        }
    }
}
