// Stand-in for Google Mobile Ads' internal.client.zzq, named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package com.google.android.gms.ads.internal.client;

public class zzq {
    public boolean zzk;
}
