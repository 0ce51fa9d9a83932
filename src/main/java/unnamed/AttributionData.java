/*
 * Holds one install's attribution record. SerializedName fixes the JSON key for each field, and
 * TrackingApi sends this type as the request body for install and conversion. Besides the plain
 * fields, it offers getters that replace null or empty values with defaults. It also has three
 * fill methods that copy groups of fields into a caller's parameter map, URL-decoding the fields
 * that can carry encoded text. AnalyticsReporter.reportAttribution calls those fill methods in
 * turn to build a single analytics event.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class AttributionData {

    @SerializedName("installId")
    public String installId;

    @SerializedName("testDevice")
    public boolean testDevice;

    @SerializedName("gaid")
    public String gaid;

    @SerializedName("gaidFilled")
    public boolean gaidFilled;

    @SerializedName("androidId")
    public String androidId;

    @SerializedName("apiLevel")
    public int apiLevel;

    @SerializedName("osRelease")
    public String osRelease;

    @SerializedName("osIncremental")
    public String osIncremental;

    @SerializedName("osBuildNumber")
    public String osBuildNumber;

    @SerializedName("securityPatch")
    public String securityPatch;

    @SerializedName("referrerClickTimeSeconds")
    public long referrerClickTimeSeconds;

    @SerializedName("installBeginTimeSeconds")
    public long installBeginTimeSeconds;

    @SerializedName("tzRawOffset")
    public int tzRawOffset;

    @SerializedName("installDate")
    public String installDate;

    @SerializedName("installTime")
    public String installTime;

    @SerializedName("packageName")
    public String packageName;

    /**
     * Boxed, so an absent value stays null instead of reading as 0 like the primitive counters.
     */
    @SerializedName("actionsCount")
    public Integer actionsCount;

    @SerializedName("appVersion")
    public long appVersion;

    @SerializedName("installReferrer")
    public String installReferrer;

    @SerializedName("smartVersion")
    public long smartVersion;

    @SerializedName("tid")
    public String tid;


    @SerializedName("currency")
    public String currency;

    @SerializedName("payout")
    public String payout;

    @SerializedName("conversionAction")
    public String conversionAction;

    /**
     * True only for a non-null, non-empty tid. A whitespace-only value counts as present.
     */
    public final boolean hasTid() {
        return this.tid != null && !this.tid.isEmpty();
    }


    @SerializedName("country")
    public String country;

    @SerializedName("city")
    public String city;

    @SerializedName("network")
    public String network;

    /**
     * A null or empty network becomes "Default", so reports never carry a blank network. getSource
     * applies the same rule to source.
     */
    public final String getNetwork() {
        return this.network != null && this.network.length() != 0 ? this.network : "Default";
    }

    @SerializedName("source")
    public String source;

    public final String getSource() {
        return this.source != null && this.source.length() != 0 ? this.source : "Default";
    }

    /**
     * Stored under the JSON key "sub". It has no defaulting getter, so null passes through to
     * every report.
     */
    @SerializedName("sub")
    public String subId;

    /**
     * Serialized as "clickID", but fillBaseParams reports it under the key "clickId". The other ID
     * fields differ from their map keys in the same way.
     */
    @SerializedName("clickID")
    public String clickId;

    @SerializedName("externalID")
    public String externalId;

    @SerializedName("user")
    public String user;

    @SerializedName("affiliateUser")
    public String affiliateUser;

    @SerializedName("campaignID")
    public String campaignId;

    @SerializedName("landerID")
    public String landerId;

    @SerializedName("offerID")
    public String offerId;

    @SerializedName("campaignPath")
    public String campaignPath;


    /**
     * Overwrites any existing entries with the same keys. Country comes from getCountry without
     * decoding. City, network, source, sub, affiliateUser and campaignPath are URL-decoded. The ID
     * fields and user are copied as stored, nulls included.
     */
    public final void fillBaseParams(HashMap<String, Object> resultMap) {
        resultMap.put("country", getCountry());
        resultMap.put("city", urlDecode(this.city));
        resultMap.put("network", urlDecode(this.getNetwork()));
        resultMap.put("source", urlDecode(this.getSource()));
        resultMap.put("sub", urlDecode(this.subId));
        resultMap.put("clickId", this.clickId);
        resultMap.put("externalId", this.externalId);
        resultMap.put("user", this.user);
        resultMap.put("affiliateUser", urlDecode(this.affiliateUser));
        resultMap.put("campaignId", this.campaignId);
        resultMap.put("landerId", this.landerId);
        resultMap.put("offerId", this.offerId);
        resultMap.put("campaignPath", urlDecode(this.campaignPath));
    }

    public final String getCountry() {
        // A null or empty country is reported as "YY".
        return (this.country != null && this.country.length() != 0) ? this.country : "YY";
    }

    /**
     * A null or empty currency is reported as "USD". AnalyticsReporter uses this getter for both
     * the attribution event and the user properties.
     */
    public final String getCurrency() {
        return (this.currency != null && this.currency.length() != 0) ? this.currency : "USD";
    }

    /**
     * Null and "" are returned as they are. Decoding turns "+" and "%20" into spaces, so "a+b%2Cc"
     * becomes "a b,c". A value with a malformed escape such as "%zz" is returned as it is.
     */
    public static String urlDecode(String value) {
        if (value == null || value.length() == 0)
            return value;
        try {
            // UTF-8 is a required charset on Java, so in practice only the
            // IllegalArgumentException from a malformed escape reaches the catch.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException err) {
            return value;
        }
    }


    @SerializedName("isp")
    public String isp;

    @SerializedName("browser")
    public String browser;

    @SerializedName("browserVersion")
    public String browserVersion;

    @SerializedName("os")
    public String os;

    @SerializedName("osVersion")
    public String osVersion;

    @SerializedName("language")
    public String language;

    /**
     * This field is not copied by any of the fill methods, so it travels only in the serialized
     * record.
     */
    @SerializedName("languageIso3")
    public String languageIso3;

    @SerializedName("deviceType")
    public String deviceType;

    @SerializedName("deviceBrand")
    public String deviceBrand;

    @SerializedName("deviceModel")
    public String deviceModel;

    @SerializedName("screenResolution")
    public String screenResolution;

    @SerializedName("screenDiagonal")
    public String screenDiagonal;


    @SerializedName("utm_source")
    public String utmSource;

    @SerializedName("utm_medium")
    public String utmMedium;

    @SerializedName("utm_campaign")
    public String utmCampaign;

    @SerializedName("utm_term")
    public String utmTerm;

    @SerializedName("utm_content")
    public String utmContent;

    /**
     * All five UTM values are URL-decoded, and null values are kept as map entries. The map keys
     * match the JSON keys, underscores included.
     */
    public final void fillUtmParams(HashMap<String, Object> resultMap) {
        resultMap.put("utm_source", urlDecode(this.utmSource));
        resultMap.put("utm_medium", urlDecode(this.utmMedium));
        resultMap.put("utm_campaign", urlDecode(this.utmCampaign));
        resultMap.put("utm_term", urlDecode(this.utmTerm));
        resultMap.put("utm_content", urlDecode(this.utmContent));
    }


    @SerializedName("token1")
    public String token1;

    @SerializedName("token2")
    public String token2;

    @SerializedName("token3")
    public String token3;

    @SerializedName("token4")
    public String token4;

    @SerializedName("token5")
    public String token5;

    @SerializedName("token6")
    public String token6;

    @SerializedName("token7")
    public String token7;

    @SerializedName("token8")
    public String token8;

    @SerializedName("token9")
    public String token9;

    @SerializedName("token10")
    public String token10;

    @SerializedName("token11")
    public String token11;

    @SerializedName("token12")
    public String token12;

    @SerializedName("token13")
    public String token13;

    @SerializedName("token14")
    public String token14;

    @SerializedName("token15")
    public String token15;

    /**
     * Tokens are copied without decoding, nulls included. The raw HashMap parameter accepts any
     * map the caller passes.
     */
    public final void fillTokens(HashMap resultMap) {
        resultMap.put("token1", this.token1);
        resultMap.put("token2", this.token2);
        resultMap.put("token3", this.token3);
        resultMap.put("token4", this.token4);
        resultMap.put("token5", this.token5);
        resultMap.put("token6", this.token6);
        resultMap.put("token7", this.token7);
        resultMap.put("token8", this.token8);
        resultMap.put("token9", this.token9);
        resultMap.put("token10", this.token10);
        resultMap.put("token11", this.token11);
        resultMap.put("token12", this.token12);
        resultMap.put("token13", this.token13);
        resultMap.put("token14", this.token14);
        resultMap.put("token15", this.token15);
    }
}
