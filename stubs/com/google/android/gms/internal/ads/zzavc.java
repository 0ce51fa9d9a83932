// Stand-in for an unserved SDK's internal (renamed com.google.android.gms.internal.ads.zzavc), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package com.google.android.gms.internal.ads;

public class zzavc {
    public zzavc(Object a) {}
}
