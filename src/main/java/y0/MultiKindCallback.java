/*
 * Implements many callback interfaces in one class and picks its behaviour by the kind tag in
 * field a, with its two payloads in b and c. Only b, m and a switch on the tag. The
 * banner-listener, onFailure and onSuccess methods assume a fixed pairing: b holds a
 * CustomEventAdapter or tz, and c holds a MediationBannerListener or jy. Kind 9 chains a list of
 * futures on a loader's executor, and kind 16 picks a different delegate pair for a. Constructors
 * either fix the kind (3, 4, 5, 6, 12, 13, 14, 15) or take it from the caller.
 */
package y0;

import app.core.d0_2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import app.ads.au1;
import app.ads.av1;
import app.ads.bp1;
import app.ads.by0;
import app.ads.d50;
import app.ads.dj0;
import app.ads.ee1;
import app.ads.ej0;
import app.ads.fj0;
import app.ads.g00;
import app.ads.gd_2;
import app.ads.h70;
import app.ads.hu1;
import app.ads.hx0;
import app.ads.hz;
import app.ads.jy;
import app.ads.ka1;
import app.ads.kz1;
import app.ads.mk1;
import app.ads.mo;
import app.ads.ne1;
import app.ads.no1;
import app.ads.po1;
import app.ads.r6_2;
import app.ads.s70;
import app.ads.tz;
import app.ads.u50;
import app.ads.uc0;
import app.ads.ud1;
import app.ads.v91;
import app.ads.wc1;
import app.ads.xu1;
import app.ads.yq0;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

import app.auth.model.m1_2;
import app.auth.model.n1_2;

import n6.z_2;

import t5.v0_2;

/**
 * Field a is a kind tag fixed by the constructor; b and c hold whatever that kind needs. Methods
 * cast b and c for their kind, so calling one on an instance of another kind can throw
 * ClassCastException.
 */
public final class MultiKindCallback implements CustomEventBannerListener, MediationAdLoadCallback, u50, au1, ne1, v91, yq0, z_2 {
    /**
     * Only the switching methods read this tag; every other method trusts the caller to use an
     * instance of the right kind.
     */
    public final int a;
    /**
     * Left null by the d0_2 constructor and the Object-int constructor; every other constructor
     * sets it.
     */
    public Object b;
    /**
     * Null only when the int-Object constructor is used.
     */
    public final Object c;

    public MultiKindCallback(String username, r6_2 sslSocketFactory) {
        this.a = 5;
        this.b = username;
        this.c = sslSocketFactory;
    }

    /**
     * Kind 15: c holds the bp1 that d calls, and b starts as po1.a.
     */
    public MultiKindCallback(bp1 strategy) {
        this.a = 15;
        po1 defaultValue = po1.a;
        this.c = strategy;
        this.b = defaultValue;
    }

    public MultiKindCallback(String value, String[] values) {
        this.a = 4;
        this.b = value;
        this.c = values;
    }

    /**
     * Kind 6 gives the pairing that onFailure and onSuccess read: the tz callback in b and the jy
     * in c.
     */
    public MultiKindCallback(tz callback, jy adapter) {
        this.a = 6;
        this.b = callback;
        this.c = adapter;
    }

    /**
     * Kind 12 stores the application context rather than the given one, plus a fresh ee1; zza_2
     * reads both.
     */
    public MultiKindCallback(Context context) {
        this.a = 12;
        this.c = new ee1();
        this.b = context.getApplicationContext();
    }

    public MultiKindCallback() {
        this.a = 13;
        this.b = new mk1();
        // c is built from the same mk1 that b holds, so b must be assigned first.
        this.c = new b2.b_2(15, (mk1) b);
    }

    /**
     * Kind 14 sets only c, so b stays null.
     */
    public MultiKindCallback(d0_2 remoteConfigClient) {
        this.a = 14;
        this.c = remoteConfigClient;
    }

    /**
     * The kind comes from the caller and c is null, so no method that reads c works on an instance
     * built this way.
     */
    public MultiKindCallback(int kind, Object first) {
        this.a = kind;
        this.b = first;
        this.c = null;
    }

    /**
     * Kind 3 stores owner in c and the dialog in b, the reverse of the parameter order.
     */
    public MultiKindCallback(v0_2 owner, AlertDialog alertDialog) {
        this.a = 3;
        this.c = owner;
        this.b = alertDialog;
    }

    /**
     * first goes into c, not b, and b stays null.
     */
    public MultiKindCallback(Object first, int kind) {
        this.a = kind;
        this.b = null;
        this.c = first;
    }

    public MultiKindCallback(Object first, Object second, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    /**
     * Arguments are swapped relative to the fields: first lands in c and second in b.
     */
    public MultiKindCallback(Object first, int kind, Object second) {
       this.a = kind;
       this.b = second;
       this.c = first;
    }

    /**
     * Builds a wc1 with tag 15 around the matcher and passes it as the only argument to a
     * one-argument constructor.
     */
    public static MultiKindCallback c(no1 matcher) {
        return new MultiKindCallback(new wc1(15, matcher));
    }

    @Override
    public void b(Object obj) {
        switch (this.a) {
            case 9:
                dj0 response = (dj0) obj;
                fj0 loader = (fj0) this.c;
                // For kind 9, response.a is the list of hu1 futures to chain, b is the au1
                // callback and c is the fj0 loader.
                List list = response.a;
                au1 callback = (au1) this.b;
                // A null or empty list skips the chain and only hands a gd_2 for the callback to
                // loader.a.
                if (list == null || list.isEmpty()) {
                    loader.a.execute(new gd_2(4, callback));
                    break;
                } else {
                    // The loop reassigns future so each item is attached to the result of the one
                    // before it, in list order.
                    hu1 future = mo.I(null);
                    // Chain each step after the previous one, continuing past failures.
                    for (hu1 item : (List<hu1>) list) {
                        // mo.H attaches a d50 for the callback that handles any Throwable from the
                        // previous step, then mo.L runs an ej0 for this item; both run on
                        // loader.a.
                        future = mo.L(mo.H(future, Throwable.class, new d50(1, callback), loader.a), new ej0(loader, callback, item, 0), loader.a);
                    }
                    // Attached once, to the final future. For a three-item list that means three
                    // H/L pairs and then one kz1, which runs after the last item.
                    mo.P(future, new kz1(loader, 2, callback), loader.a);
                    break;
                }
            // Every kind except 9 lands here and needs obj to be an hx0, b a String and c a by0.
            default:
                ((hx0) obj).k = true;
                ((by0) this.c).c.b((String) this.b);
                return;
        }
    }

    /**
     * Passes this instance and the text to the bp1 in c, so it works only for kind 15.
     */
    public Iterator d(CharSequence charSequence) {
        return ((bp1) this.c).h(this, charSequence);
    }

    @Override
    public ka1 zza_2() {
        // Needs b to be a Context and c an ee1, as set by the Context constructor (kind 12).
        return new ud1((Context) this.b, ((ee1) ((v91) this.c)).zza_2());
    }

    /**
     * Writes the value under key c into the h1.p in b and returns that same object.
     */
    @Override
    public h1.p e(n6.n_2 value) {
        ((h1.p) this.b).e((String) this.c, value);
        return (h1.p) this.b;
    }

    @Override
    public void f(uc0 service) {
       Context context = (Context) this.b;
       String value = (String) this.c;
       // Needs b to be a Context and c a String.
       service.G0(new c6.b_2<>(context), value, context.getPackageName());
    }

    @Override
    public void m(Throwable error) {
        // Only kind 9 reacts to errors: the callback hears first, then an n2.r_2 is queued on
        // s70.e. Every other kind ignores the error.
        switch (this.a) {
            case 9:
                ((au1) this.b).m(error);
                fj0 loader = (fj0) this.c;
                s70.e.execute(new n2.r_2(10, loader));
                return;
            default:
                return;
        }
    }

    /**
     * Has an empty body, so any value passed in is dropped.
     */
    @Override
    public void zza_7(Object obj) {
    }

    @Override
    public void onAdClicked() {
        // Each banner callback logs through h70.zze and then forwards to the
        // MediationBannerListener in c, naming the CustomEventAdapter in b as the source.
        h70.zze("Custom event adapter called onAdClicked.");
        ((MediationBannerListener) this.c).onAdClicked((CustomEventAdapter) this.b);
    }

    @Override
    public void onAdClosed() {
        h70.zze("Custom event adapter called onAdClosed.");
        ((MediationBannerListener) this.c).onAdClosed((CustomEventAdapter) this.b);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        h70.zze("Custom event adapter called onAdFailedToLoad.");
        ((MediationBannerListener) this.c).onAdFailedToLoad((CustomEventAdapter) this.b, errorCode);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        h70.zze("Custom event adapter called onAdFailedToLoad.");
        ((MediationBannerListener) this.c).onAdFailedToLoad((CustomEventAdapter) this.b, adError);
    }

    @Override
    public void onAdLeftApplication() {
        h70.zze("Custom event adapter called onAdLeftApplication.");
        ((MediationBannerListener) this.c).onAdLeftApplication((CustomEventAdapter) this.b);
    }

    @Override
    public void onAdLoaded(View view) {
        // The view is stored on the adapter before onAdLoaded is forwarded, so the listener
        // already sees it.
        h70.zze("Custom event adapter called onAdLoaded.");
        ((CustomEventAdapter) this.b).a = view;
        ((MediationBannerListener) this.c).onAdLoaded((CustomEventAdapter) this.b);
    }

    @Override
    public void onAdOpened() {
        h70.zze("Custom event adapter called onAdOpened.");
        ((MediationBannerListener) this.c).onAdOpened((CustomEventAdapter) this.b);
    }

    @Override
    public void onFailure(AdError adError) {
        // A RemoteException from the callback is logged and not rethrown.
        try {
            ((tz) this.b).zzf(adError.zza());
        } catch (RemoteException e) {
            h70.zzh("", e);
        }
    }

    @Override
    public void onFailure(String message) {
        // A string failure becomes an AdError with code 0 and domain "undefined" and takes the
        // same path as other failures.
        onFailure(new AdError(0, message, "undefined"));
    }

    @Override
    public Object onSuccess(Object obj) {
        UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) obj;
        // A null mapper is reported to the tz callback as a failure, and null is returned instead
        // of a g00.
        if (unifiedNativeAdMapper == null) {
            h70.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((tz) this.b).a("Adapter returned null.");
            } catch (RemoteException e) {
                h70.zzh("", e);
            }
            return null;
        }
        // A RemoteException while reporting the ad is only logged, and a g00 over the jy in c is
        // still returned.
        try {
            ((tz) this.b).K0(new hz(unifiedNativeAdMapper));
        } catch (RemoteException e) {
            h70.zzh("", e);
        }
        return new g00((jy) this.c);
    }

    /**
     * For both branches b takes precedence over c; c is used only when b is null.
     */
    public byte[] a(byte[] aad, byte[] plaintext) throws GeneralSecurityException {
        // Kind 16 uses the xu1/av1 pair. Every other kind uses the m1_2/n1_2 pair, so its b must
        // be an m1_2 or null and its c an n1_2.
        switch (this.a) {
            case 16:
                xu1 delegate1 = (xu1) this.b;
                // For example, with b null and c an av1, the av1's result for (aad, plaintext) is
                // returned unchanged.
                return delegate1 != null ? delegate1.b(aad, plaintext) : ((av1) this.c).a(aad, plaintext);
            default:
                m1_2 delegate2 = (m1_2) this.b;
                return delegate2 != null ? delegate2.a(aad, plaintext) : ((n1_2) this.c).a(aad, plaintext);
        }
    }
}
