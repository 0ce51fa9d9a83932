/*
 * Its fields are final and set only by the constructor. saveDraft and getDraft both go through
 * AlraRelApplication.instance, so they need the Application to have been created first.
 */
package online.alrarel.domain.model;

import android.content.Context;

import com.google.gson.Gson;

import online.alrarel.common.AlraRelApplication;

/**
 * A VPN location. The chosen one is kept as a JSON draft under "server_draft" in the "myPref"
 * file, beside the user's draft. Two servers are equal when their country codes are, because a
 * connection is asked for by country.
 */
public final class Server {
    public final String label;
    public final String country;
    public final Integer flag;
    public final String city;
    public final boolean premium;
    public final Boolean recommend;
    public final String ip;
    public final String countryCode;

    public Server(String label, String country, Integer flag, String city, boolean premium, Boolean recommend,
                  String ip, String countryCode) {
        this.label = label;
        this.country = country;
        this.flag = flag;
        this.city = city;
        this.premium = premium;
        this.recommend = recommend;
        this.ip = ip;
        this.countryCode = countryCode;
    }

    public String getLabel() {
        return label;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public boolean isPremium() {
        return premium;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void saveDraft() {
        Context context = AlraRelApplication.instance.getApplicationContext();
        // The whole object, ip and flag included, is serialized; each save replaces the previous
        // draft, and apply writes asynchronously.
        context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit().putString("server_draft", new Gson().toJson(this)).apply();
    }

    /** Null when no server has been chosen. */
    public static Server getDraft() {
        Context context = AlraRelApplication.instance.getApplicationContext();
        // getString yields null when no draft exists, and Gson's fromJson returns null for null
        // input, which gives the null result.
        return new Gson().fromJson(context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("server_draft", null), Server.class);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Server)) {
            return false;
        }
        String code = ((Server) other).countryCode;
        // Two servers with null country codes are equal, while one null and one set are not; for
        // example, two servers coded DE in different cities compare equal.
        return countryCode == null ? code == null : countryCode.equals(code);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null code hashes to 0, so all such servers share one bucket.
        return countryCode == null ? 0 : countryCode.hashCode();
    }
}
