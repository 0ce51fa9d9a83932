/*
 * Runs one deferred operation per instance. The constructor stores a kind code and a target
 * object, and run() casts the target to the type that kind expects and makes a single call on it.
 * Kinds 0 through 9 each have their own branch, and any other kind is treated as a splash-screen
 * target. The kind and target must match, because a mismatched pair fails with a
 * ClassCastException when run() executes.
 */
package app.core;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import online.alrarel.presentation.splash.SplashActivity;

import r9.e;
import u9.a1_2;
import u9.b0_2;
import u9.b_2;
import u9.h0_2;
import u9.i1_2;
import u9.k;
import u9.q0_2;
import u9.v0_2;
import u9.y0_2;
import u9.z0_2;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0–9 goes to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; the type it needs depends on kind.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TunnelMonitor monitor = (TunnelMonitor) target;
                ((ConfigFetchTask) monitor.state).configClient.evictIdleConnections();
                break;
            }
            case 1: {
                ((Toolbar) target).showOverflowMenu();
                break;
            }
            case 2: {
                y0.j_2 invalidationTracker = (y0.j_2) target;
                Intrinsics.checkNotNullParameter(invalidationTracker, "");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Registration happens only when the service reference is set; when it is null
                    // this branch does nothing.
                    y0.f multiInstanceInvalidationService = invalidationTracker.f_3;
                    if (multiInstanceInvalidationService != null) {
                        // Stores the id the service returns for this tracker's name and callback,
                        // and only then adds the local observer to the tracker.
                        invalidationTracker.d = multiInstanceInvalidationService.y1(invalidationTracker.g_3, invalidationTracker.a);
                        y0.h_2 tracker = invalidationTracker.b;
                        y0.h_2.c_2 observer = invalidationTracker.e;
                        // Reaching this point before the observer is assigned throws an
                        // uninitialized-property exception instead of passing null to the tracker.
                        if (observer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        tracker.a(observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                break;
            }
            case 3: {
                y0.p syncTracker = (y0.p) target;
                Intrinsics.checkNotNullParameter(syncTracker, "");
                syncTracker.getClass();
                throw null;
            }
            case 4: {
                androidx.work.impl.background.systemalarm.c_2 handleRunnable = (androidx.work.impl.background.systemalarm.c_2) target;
                // Hands the target to the static handler on the system-alarm command runnable.
                androidx.work.impl.background.systemalarm.c_2.b(handleRunnable);
                break;
            }
            case 5: {
                z0_2 mutationQueueManager = (z0_2) target;
                mutationQueueManager.getClass();
                // The single-element array is passed to the row consumer so it can report back;
                // the rebuild below runs only when the array holds true.
                Boolean[] migrationPending = {false};
                mutationQueueManager.a.d0("SELECT migration_name FROM data_migrations").d(new v0_2(1, migrationPending));
                if (migrationPending[0]) {
                    HashSet<String> ownerIds = new HashSet<>();
                    // Collects each distinct user id that owns a mutation queue; the HashSet keeps
                    // each id once.
                    mutationQueueManager.a.d0("SELECT DISTINCT uid FROM mutation_queues").d(new q0_2(1, ownerIds));
                    h0_2 serializer = mutationQueueManager.a.g;
                    for (String ownerId : ownerIds) {
                        e user = new e(ownerId);
                        a1_2 persistence = mutationQueueManager.a;
                        // For each user, gathers the document keys touched by every queued batch
                        // into one set before the rebuild helper runs over them.
                        b0_2 docOverlayCache = persistence.r(user, persistence.q(user));
                        Set dirtyDocs = new HashSet<>();
                        Iterator it2 = ((ArrayList) ((y0_2) docOverlayCache).j()).iterator();
                        while (it2.hasNext()) {
                            dirtyDocs.addAll(((w9.g) it2.next()).b());
                        }
                        b_2 fieldIndexes = mutationQueueManager.a.p(user);
                        new k(serializer, docOverlayCache, fieldIndexes, mutationQueueManager.a.q(user)).g(serializer.d(dirtyDocs));
                    }
                    a1_2 persistence2 = mutationQueueManager.a;
                    // The marker row is deleted only after every user has been processed, so later
                    // runs skip the rebuild; if any user throws, the row stays and the rebuild
                    // runs again next time.
                    persistence2.c0("DELETE FROM data_migrations WHERE migration_name = ?", new Object[]{"BUILD_OVERLAYS"});
                }
                break;
            }
            case 6: {
                i1_2 bundleManager = (i1_2) target;
                SQLiteDatabase db = bundleManager.a_5;
                // Plain CREATE TABLE fails when a table of that name already exists, so this
                // branch must run only once per database.
                db.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                db.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                break;
            }
            case 7: {
                y9.a_2 serviceStateMonitor = (y9.a_2) target;
                // The state changes to Healthy only when the check passes; otherwise the previous
                // state is kept.
                if (serviceStateMonitor.c()) {
                    serviceStateMonitor.i = y9.v.Healthy;
                }
                break;
            }
            case 8: {
                za.z_2 preferredWalletStore = (za.z_2) target;
                // Holds the set's monitor while iterating, so other writers that synchronize on
                // the set cannot change it mid-serialization.
                synchronized (preferredWalletStore.d) {
                    SharedPreferences.Editor editor = preferredWalletStore.a.edit();
                    String str = preferredWalletStore.b;
                    StringBuilder sb = new StringBuilder();
                    Iterator it2 = preferredWalletStore.d.iterator();
                    while (it2.hasNext()) {
                        // Every element is followed by the separator, including the last, so
                        // entries a and b with separator ',' are stored as "a,b,".
                        sb.append((String)it2.next()).append(preferredWalletStore.c);
                    }
                    // commit() writes synchronously and blocks this thread until the value is
                    // persisted.
                    editor.putString(str, sb.toString()).commit();
                }
                break;
            }
            case 9: {
                BaseDotsIndicator dotsIndicator = (BaseDotsIndicator) target;
                Intrinsics.checkNotNullParameter(dotsIndicator, "$baseDotsIndicator");
                dotsIndicator.refreshDots();
                break;
            }
            default: {
                // Every kind other than 0–9 lands here, so an unexpected kind with a non-splash
                // target fails with a ClassCastException.
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "");
                splashActivity.tryShowAd(false);
                break;
            }
        }
    }
}
