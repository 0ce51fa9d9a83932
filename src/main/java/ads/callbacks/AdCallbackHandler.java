/*
 * Collects several unrelated callbacks in one class, each keeping its context in three untyped
 * fields that every method casts to the types it needs. The constructors fill those fields in
 * different orders, so the caller must build the handler with values that match the callback it
 * will receive. The callbacks cover an auth token request over a binder, job completion, an ad
 * event record, cleanup of a scheduled entry, mediation load results, an app-open "ad_closed"
 * report, a drawable transcoder and a video web view load result. Each callback works only on what
 * it was given and returns or reports its own result.
 */
package ads.callbacks;

import android.accounts.Account;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.auth.TokenData;
import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.O6;
import com.yandex.metrica.impl.ob.rn;
import com.yandex.metrica.impl.ob.sn;

import app.ads.au1;
import app.ads.aw0;
import app.ads.eg1;
import app.ads.f00;
import app.ads.g00;
import app.ads.h70;
import app.ads.ho;
import app.ads.j51;
import app.ads.jy;
import app.ads.k21;
import app.ads.l21;
import app.ads.mb0;
import app.ads.mt0;
import app.ads.ni1;
import app.ads.oc0;
import app.ads.oi1;
import app.ads.pj1;
import app.ads.t70;
import app.ads.wz;
import app.ads.yq0;
import app.ads.zd2;
import app.ads.zf1;
import app.ads.zv0;

import g2.f;

import h6.n1_2;
import h6.s0_2;
import h6.y_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import m5.e;

import n2.a0_2;

import r2.h_2;

import t2.w_2;

import y6.i_2;

// Shared callback holder; what the three fields hold depends on the constructor and the callback in use.
public final class AdCallbackHandler implements f3.b_2, y6.d_2, MediationAdLoadCallback, oc0, au1, yq0, O6 {
    /**
     * Each method casts these slots to its own types, so calling a callback whose types don't
     * match the stored values throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public AdCallbackHandler(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Turns the binder into the auth service, then calls W with the account, scope and options
     * bundle and parses the returned bundle with e.a.
     */
    public final TokenData fetchTokenData(IBinder iBinder) throws IOException, m5.a_2 {
        n1_2 authService;
        Account account = (Account) this.primary;
        String scope = (String) this.secondary;
        Bundle bundle = (Bundle) this.tertiary;
        String[] strings = e.a_5;
        int i = s0_2.b;
        if (iBinder == null) {
            authService = null;
        } else {
            // An in-process binder exposes the service directly; a remote one is wrapped in the
            // y_2 proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (queryLocalInterface instanceof n1_2) {
                authService = (n1_2) queryLocalInterface;
            } else {
                authService = new y_2(iBinder);
            }
        }
        Bundle result = authService.W(account, scope, bundle);
        // A null bundle from the service becomes an IOException rather than reaching the parser.
        if (result == null) {
            throw new IOException("Service call returned null");
        }
        return e.a(result);
    }

    /**
     * Marks the work item done, then queues an a0_2 task for the same job on the service's
     * executor; any failure is swallowed, and a failure in completeWork also skips the queued
     * task.
     */
    @Override
    public final void a() {
        try {
            ((JobParameters) this.primary).completeWork((JobWorkItem) this.secondary);
            ConfigurationJobService service = (ConfigurationJobService) this.tertiary;
            JobParameters params = (JobParameters) this.primary;
            sn executor = service.a.a();
            a0_2 task = new a0_2(service, params, 16);
            ((rn) executor).execute(task);
        } catch (Throwable ignored) {
            // Failures are deliberately ignored here.
        }
    }

    @Override
    public final void b(Object obj) {
        String value = (String) obj;
        // When the config's k0 flag is off, the value goes straight to the pj1 target with no
        // record.
        if (!((mb0) this.primary).f().k0) {
            ((pj1) this.secondary).a(value, null);
            return;
        }
        long timestamp = zzt.zzB().b();
        String identifier = ((mb0) this.primary).u().b;
        // The mode is 2 when zzo().g reports true for the view's context, or when the c5 flag and
        // the config's T flag are both set, and 1 otherwise.
        int i = 1;
        if (zzt.zzo().g(((mb0) this.primary).getContext())) {
            i = 2;
        } else if (((Boolean) zzba.zzc().a(ho.c5)).booleanValue() && ((mb0) this.primary).f().T) {
            i = 2;
        }
        ((k21) this.tertiary).a(new l21(timestamp, identifier, value, i));
    }

    @Override
    public final void m(Throwable th) {
    }

    /**
     * Under the registry's lock, drops the key from its map, then cancels the scheduled future
     * without interrupting it if it is already running.
     */
    @Override // y6.d_2
    public final void onComplete(i_2 task) {
        q5.b_2 registry = (q5.b_2) this.primary;
        String key = (String) this.secondary;
        Future future = (ScheduledFuture) this.tertiary;
        synchronized (registry.a) {
            registry.a.remove(key);
        }
        future.cancel(false);
    }

    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    public final void onFailure(AdError adError) {
        // A RemoteException is only logged, so the caller never sees it.
        try {
            ((wz) this.primary).zzf(adError.zza());
        } catch (RemoteException e) {
            h70.zzh("", e);
        }
    }

    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    public final void onFailure(String str) {
        // Wraps the message in an AdError with code 0 and the domain "undefined".
        onFailure(new AdError(0, str, "undefined"));
    }

    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    public final Object onSuccess(Object obj) {
        MediationRewardedAd mediationRewardedAd = (MediationRewardedAd) obj;
        // A null ad is reported as a failure with a fixed message, and null is returned instead of
        // a g00.
        if (mediationRewardedAd == null) {
            h70.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((wz) this.primary).a("Adapter returned null.");
            } catch (RemoteException e) {
                h70.zzh("", e);
            }
            return null;
        }
        try {
            ((f00) this.tertiary).d = mediationRewardedAd;
            ((wz) this.primary).zzg();
        } catch (RemoteException e2) {
            h70.zzh("", e2);
        }
        return new g00((jy) this.secondary);
    }

    /**
     * Reports an app-open ad close through one of two paths chosen by the c7 flag: an ni1 event
     * sent to the oi1 recorder, or a zv0 report from aw0 that carries the zf1 "gqi" value and is
     * sent with c(). Both carry show_time j and the acr code, for example i=3 gives "cc".
     */
    public final void reportAdClosed(int i, long j) {
        if (((Boolean) zzba.zzc().a(ho.c7)).booleanValue()) {
            oi1 recorder = (oi1) this.primary;
            ni1 b = ni1.b("ad_closed");
            b.e((zf1) ((eg1) this.tertiary).b.c);
            b.a("show_time", String.valueOf(j));
            b.a("ad_format", "app_open_ad");
            b.a("acr", acrCodeOf(i));
            recorder.a(b);
            return;
        }
        zv0 report = ((aw0) this.secondary).a();
        zf1 adConfig = (zf1) ((eg1) this.tertiary).b.c;
        report.a.put("gqi", adConfig.b);
        report.a("action", "ad_closed");
        report.a("show_time", String.valueOf(j));
        report.a("ad_format", "app_open_ad");
        report.a("acr", acrCodeOf(i));
        report.c();
    }

    @Override // f3.b_2
    public final w_2 j(w_2 resource, h_2 options) {
        // BitmapDrawable content is rewrapped as a pooled bitmap resource for the secondary
        // transcoder, and a null bitmap passes a null resource. e3.c_2 drawables go unchanged to
        // the tertiary transcoder, and any other drawable yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            f3.b_2 transcoder = (f3.b_2) this.secondary;
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            u2.c_2 bitmapPool = (u2.c_2) this.primary;
            return transcoder.j(bitmap != null ? new a3.d_2(bitmap, bitmapPool) : null, options);
        }
        if (drawable instanceof e3.c_2) {
            return ((f3.b_2) this.tertiary).j(resource, options);
        }
        return null;
    }

    @Override // e6.yq0
    public final void zza(boolean z) {
        t70 resultFuture = (t70) this.tertiary;
        mt0 videoLoader = (mt0) this.primary;
        mb0 webView = (mb0) this.secondary;
        // On success, the loader's value is handed to the view's zzs() only when both are
        // non-null, then the future is completed. On failure, it is failed with j51 code 1.
        if (z) {
            if (videoLoader.a.a != null && webView.zzs() != null) {
                webView.zzs().r2(videoLoader.a.a);
            }
            resultFuture.c();
            return;
        }
        videoLoader.getClass();
        resultFuture.b(new j51(1, "Html video Web View failed to load."));
    }

    public final void consume(Object obj) {
        // The argument is only cast, so anything that is not a zd2 throws ClassCastException.
        zd2 ignored = (zd2) obj;
    }

    /**
     * The arguments come in the order tertiary, primary, secondary, and the int is not stored.
     */
    public AdCallbackHandler(Object tertiary, Object primary, Object secondary, int i) {
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Keeps the list and builds two lists in step with it from each f element's b.a() and c.a(),
     * so index i of each list matches element i. An empty list gives two empty lists.
     */
    public AdCallbackHandler(List list) {
        this.tertiary = list;
        this.primary = new ArrayList(list.size());
        this.secondary = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.primary).add(((f) list.get(i)).b.a());
            ((List) this.secondary).add(((f) list.get(i)).c.a());
        }
    }

    /**
     * Lays the fields out as reportAdClosed reads them: recorder, report factory, ad info.
     */
    public AdCallbackHandler(aw0 reportFactory, eg1 adInfo, oi1 recorder) {
        this.primary = recorder;
        this.secondary = reportFactory;
        this.tertiary = adInfo;
    }

    // Maps the 1-based code to the value reported as "acr".
    public static String acrCodeOf(int i) {
        // Codes outside 1 to 5, including 0 and negative values, give "u". For example, 4 gives
        // "cb" and 5 gives "ac".
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return "u";
                        }
                        return "ac";
                    }
                    return "cb";
                }
                return "cc";
            }
            return "bb";
        }
        return "h";
    }
}
