// Stand-in for AppMetrica (com.yandex.android:mobmetricalib), which is not served: keeps what it is
// given in memory, so a test can read it.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import com.yandex.metrica.profile.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    public static YandexMetricaConfig config;
    public static Application autoTrackedApplication;
    public static boolean locationTracking;
    public static String userProfileID;
    public static int bufferSends;
    public static final List<Pair<String, Map<String, Object>>> events = new ArrayList<>();
    public static final List<Revenue> revenues = new ArrayList<>();
    public static final List<UserProfile> userProfiles = new ArrayList<>();

    /**
     * Only records the config in a static field; unlike AppMetrica, it starts nothing and ignores
     * the context.
     */
    public static void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static void enableActivityAutoTracking(Application application) {
        autoTrackedApplication = application;
    }

    public static void setLocationTracking(Context context, boolean enabled) {
        locationTracking = enabled;
    }

    public static synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
        events.add(new Pair<>(eventName, attributes));
    }

    /**
     * Only counts calls; AppMetrica would send its buffered events to its server.
     */
    public static synchronized void sendEventsBuffer() {
        bufferSends++;
    }

    public static void reportRevenue(Revenue revenue) {
        revenues.add(revenue);
    }

    public static void setUserProfileID(String id) {
        userProfileID = id;
    }

    public static void reportUserProfile(UserProfile profile) {
        userProfiles.add(profile);
    }
}
