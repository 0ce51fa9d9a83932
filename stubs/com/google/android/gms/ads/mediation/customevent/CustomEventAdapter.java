// Stand-in for Google Mobile Ads' mediation.customevent.CustomEventAdapter, named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
    public Object a;
}
