package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Some annotation names differ from the keys that the fill methods write, e.g. "clickID" here
 * against "clickId" in fillBaseParams. Changing one does not change the other.
 */
public class AttributionData {

    @hb.b_2("installId")
    public String installId;

    @hb.b_2("testDevice")
    public boolean testDevice;

    @hb.b_2("gaid")
    public String gaid;

    @hb.b_2("gaidFilled")
    public boolean gaidFilled;

    @hb.b_2("androidId")
    public String androidId;

    @hb.b_2("apiLevel")
    public int apiLevel;

    @hb.b_2("osRelease")
    public String osRelease;

    @hb.b_2("osIncremental")
    public String osIncremental;

    @hb.b_2("osBuildNumber")
    public String osBuildNumber;

    @hb.b_2("securityPatch")
    public String securityPatch;

    @hb.b_2("referrerClickTimeSeconds")
    public long referrerClickTimeSeconds;

    @hb.b_2("installBeginTimeSeconds")
    public long installBeginTimeSeconds;

    @hb.b_2("tzRawOffset")
    public int tzRawOffset;

    @hb.b_2("installDate")
    public String installDate;

    @hb.b_2("installTime")
    public String installTime;

    @hb.b_2("packageName")
    public String packageName;

    /**
     * actionsCount is a boxed Integer, so unlike the primitive counters it can stay null.
     */
    @hb.b_2("actionsCount")
    public Integer actionsCount;

    @hb.b_2("appVersion")
    public long appVersion;

    @hb.b_2("installReferrer")
    public String installReferrer;

    @hb.b_2("smartVersion")
    public long smartVersion;

    @hb.b_2("tid")
    public String tid;


    @hb.b_2("currency")
    public String currency;

    @hb.b_2("payout")
    public String payout;

    @hb.b_2("conversionAction")
    public String conversionAction;

    public final boolean hasTid() {
        // A null tid and an empty tid both count as absent.
        return this.tid != null && !this.tid.isEmpty();
    }


    @hb.b_2("country")
    public String country;

    @hb.b_2("city")
    public String city;

    @hb.b_2("network")
    public String network;

    public final String getNetwork() {
        // An empty or null network yields "Default", so this getter never returns null.
        return this.network != null && this.network.length() != 0 ? this.network : "Default";
    }

    @hb.b_2("source")
    public String source;

    public final String getSource() {
        return this.source != null && this.source.length() != 0 ? this.source : "Default";
    }

    @hb.b_2("sub")
    public String subId;

    @hb.b_2("clickID")
    public String clickId;

    @hb.b_2("externalID")
    public String externalId;

    @hb.b_2("user")
    public String user;

    @hb.b_2("affiliateUser")
    public String affiliateUser;

    @hb.b_2("campaignID")
    public String campaignId;

    @hb.b_2("landerID")
    public String landerId;

    @hb.b_2("offerID")
    public String offerId;

    @hb.b_2("campaignPath")
    public String campaignPath;


    /**
     * Writes into the caller's map and overwrites any existing key of the same name. Only city,
     * network, source, sub, affiliateUser and campaignPath are URL-decoded; the IDs are copied as
     * stored. Country gets the "YY" fallback, but city and sub may be null.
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
        // Falls back to "YY" when country is null or empty.
        return (this.country != null && this.country.length() != 0) ? this.country : "YY";
    }

    public final String getCurrency() {
        // Falls back to "USD" when currency is null or empty.
        return (this.currency != null && this.currency.length() != 0) ? this.currency : "USD";
    }

    /**
     * Null and "" are returned as they are. Decoding turns "+" and "%20" into spaces, so "a+b%2Cc"
     * becomes "a b,c". A malformed escape such as "%zz" throws IllegalArgumentException, which is
     * not caught here and reaches the caller.
     */
    public static String urlDecode(String value) {
        if (value == null || value.length() == 0)
            return value;
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException err) {
            return value;
        }
    }


    @hb.b_2("isp")
    public String isp;

    @hb.b_2("browser")
    public String browser;

    @hb.b_2("browserVersion")
    public String browserVersion;

    @hb.b_2("os")
    public String os;

    @hb.b_2("osVersion")
    public String osVersion;

    @hb.b_2("language")
    public String language;

    @hb.b_2("languageIso3")
    public String languageIso3;

    @hb.b_2("deviceType")
    public String deviceType;

    @hb.b_2("deviceBrand")
    public String deviceBrand;

    @hb.b_2("deviceModel")
    public String deviceModel;

    @hb.b_2("screenResolution")
    public String screenResolution;

    @hb.b_2("screenDiagonal")
    public String screenDiagonal;


    @hb.b_2("utm_source")
    public String utmSource;

    @hb.b_2("utm_medium")
    public String utmMedium;

    @hb.b_2("utm_campaign")
    public String utmCampaign;

    @hb.b_2("utm_term")
    public String utmTerm;

    @hb.b_2("utm_content")
    public String utmContent;

    public final void fillUtmParams(HashMap<String, Object> resultMap) {
        // All five UTM values are decoded; a null value stays null.
        resultMap.put("utm_source", urlDecode(this.utmSource));
        resultMap.put("utm_medium", urlDecode(this.utmMedium));
        resultMap.put("utm_campaign", urlDecode(this.utmCampaign));
        resultMap.put("utm_term", urlDecode(this.utmTerm));
        resultMap.put("utm_content", urlDecode(this.utmContent));
    }


    @hb.b_2("token1")
    public String token1;

    @hb.b_2("token2")
    public String token2;

    @hb.b_2("token3")
    public String token3;

    @hb.b_2("token4")
    public String token4;

    @hb.b_2("token5")
    public String token5;

    @hb.b_2("token6")
    public String token6;

    @hb.b_2("token7")
    public String token7;

    @hb.b_2("token8")
    public String token8;

    @hb.b_2("token9")
    public String token9;

    @hb.b_2("token10")
    public String token10;

    @hb.b_2("token11")
    public String token11;

    @hb.b_2("token12")
    public String token12;

    @hb.b_2("token13")
    public String token13;

    @hb.b_2("token14")
    public String token14;

    @hb.b_2("token15")
    public String token15;

    /**
     * The tokens are copied unchanged, nulls included, under the keys token1 to token15.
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
