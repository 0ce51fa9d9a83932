/*
 * Packs one of several deferred actions into a Runnable so it can be posted and run later. run()
 * switches on type, casts first and second to the operand types that branch expects, performs one
 * action and returns. The branches are unrelated: replaying a concurrent map's keys to a consumer,
 * completing or cancelling a future, attaching a listener to a query and starting a listen for its
 * first listener, handing a status to a stream, restarting remote streams, running a task and then
 * releasing a permit, and completing a completion source. TaskHelper.postForEachKey builds type 0
 * instances and posts them to a main-thread Handler. A type paired with operands of the wrong
 * classes fails with ClassCastException only when run() executes.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import s9.i0_2;
import s9.j0_2;

import u9.n1_2;

import uc.k0_2;

/**
 * type selects the branch. first and second hold the two operands, and their types depend on type.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0, 1, 2, 4, 5 and 6 have their own cases, and every other value falls through to the
     * default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // first must be a TaskHelper whose value is a ConcurrentHashMap, which the
                    // TaskHelper mode constructor creates for any mode other than 1.
                    TaskHelper helper = (TaskHelper) first;
                    ValueConsumer valueConsumer = (ValueConsumer) second;
                    // The key enumeration of a ConcurrentHashMap does not throw if the map changes
                    // during the walk. Each key is cast to cc.a_2, so a key of any other class
                    // fails here.
                    Enumeration keys = ((ConcurrentHashMap) helper.value).keys();
                    while (keys.hasMoreElements()) {
                        valueConsumer.accept((cc.a_2) keys.nextElement());
                    }
                    return;
                }
            case 1:
                {
                    v1.v work = (v1.v) first;
                    w1.c_2 future = (w1.c_2) second;
                    // When work.a.a_5 is an instance of w1.a_2.b_2, the future is cancelled with
                    // interruption allowed. Otherwise the future receives the result of
                    // getForegroundInfoAsync through l.
                    if (!(work.a.a_5 instanceof w1.a_2.b_2)) {
                        future.l(work.d.getForegroundInfoAsync());
                    } else {
                        future.cancel(true);
                    }
                    return;
                }
            case 2:
                {
                    s9.p client = (s9.p) first;
                    s9.b0_2 listener = (s9.b0_2) second;
                    s9.j_2 eventManager = client.h;
                    // getClass() serves as a null check, so a missing event manager throws before
                    // any listener state is changed.
                    eventManager.getClass();
                    s9.a0_2 query = listener.a_5;
                    s9.j_2.b_2 listenersInfo = (s9.j_2.b_2) eventManager.b.get(query);
                    // firstListener records that the query had no entry yet. Only in that case
                    // does the listen path below run, so later listeners for the same query just
                    // join the existing entry.
                    boolean firstListener = listenersInfo == null;
                    if (firstListener) {
                        listenersInfo = new s9.j_2.b_2();
                        eventManager.b.put(query, listenersInfo);
                    }
                    listenersInfo.a.add(listener);
                    // The listener takes the manager's current online state before its own
                    // snapshot is checked against that state.
                    s9.y_2 onlineState = listener.e = eventManager.d;
                    j0_2 snapshot = listener.f;
                    boolean raisedEvent;
                    if (snapshot != null && !listener.d && listener.c(snapshot, onlineState)) {
                        listener.b(listener.f);
                        raisedEvent = true;
                    } else {
                        raisedEvent = false;
                    }
                    // A newly added listener must not emit through the online-state path, so
                    // raisedEvent is required to be false.
                    Checks.check(!raisedEvent, "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                    j0_2 lastSnapshot = listenersInfo.b;
                    // When the query already has a last snapshot and listener.a accepts it, the
                    // manager's b() is called.
                    if (lastSnapshot != null && listener.a(lastSnapshot)) {
                        eventManager.b();
                    }
                    if (firstListener) {
                        s9.e0_2 syncEngine = eventManager.a;
                        syncEngine.g("listen");
                        // firstListener should mean the sync engine has no view for this query.
                        // This check holds only while the event manager's map and syncEngine.c
                        // stay in step.
                        Checks.check(!syncEngine.c.containsKey(query), "We already listen to query: %s", query);
                        u9.p localStore = syncEngine.a_5;
                        s9.f0_2 queryTarget = query.f();
                        // Existing target data for this target is reused. Otherwise a new
                        // allocation runs through localStore.a_5.H under the label "Allocate
                        // target", and the id and data are read back from the allocation holder
                        // afterwards.
                        n1_2 targetData = localStore.i.b(queryTarget);
                        int allocatedId;
                        if (targetData != null) {
                            allocatedId = targetData.b;
                        } else {
                            u9.p.a_2 allocation = new u9.p.a_2();
                            localStore.a_5.H(new u9.o(localStore, allocation, queryTarget), "Allocate target");
                            allocatedId = allocation.b;
                            targetData = allocation.a;
                        }
                        // The id and target are registered in j and k only when the id is not
                        // already tracked, so a repeated listen does not overwrite existing
                        // entries.
                        if (localStore.j.get(allocatedId) == null) {
                            localStore.j.put(allocatedId, targetData);
                            localStore.k.put(queryTarget, allocatedId);
                        }
                        syncEngine.b.c(targetData);
                        int targetId = targetData.b;
                        androidx.appcompat.widget.m_2 queryResult = syncEngine.a_5.a(query, true);
                        y9.x_2 targetChange;
                        // When other queries already share targetId, a synthetic target change is
                        // built with empty key sets and takes its current flag from the first
                        // query's view (status b equal to 3). For a target with no queries yet,
                        // targetChange stays null.
                        if (syncEngine.d.get(targetId) != null) {
                            s9.a0_2 firstQuery = (s9.a0_2) ((List) syncEngine.d.get(targetId)).get(0);
                            boolean current = ((s9.c0_2) syncEngine.c.get(firstQuery)).c.b == 3;
                            i9.e<v9.i_2> emptyKeys = v9.i_2.c;
                            targetChange = new y9.x_2(qb.h_2.b, current, emptyKeys, emptyKeys, emptyKeys);
                        } else {
                            targetChange = null;
                        }
                        // The view is seeded from queryResult.c and computes its initial changes
                        // from the documents in queryResult.b.
                        i0_2 view = new i0_2(query, (i9.e) queryResult.c);
                        a3.b_2 viewChange = view.a(view.c((i9.c_2) queryResult.b, null), targetChange);
                        syncEngine.o((List) viewChange.c, targetId);
                        s9.c0_2 queryView = new s9.c0_2(query, targetId, view);
                        syncEngine.c.put(query, queryView);
                        // The per-target query list is created lazily with capacity 1, because
                        // most targets are listened to by a single query.
                        if (!syncEngine.d.containsKey(targetId)) {
                            syncEngine.d.put(targetId, new ArrayList<>(1));
                        }
                        ((List) syncEngine.d.get(targetId)).add(query);
                        j0_2 viewSnapshot = (j0_2) viewChange.b;
                        s9.e0_2.b_2 callback = syncEngine.n;
                        // The initial view snapshot is delivered to the engine's callback as a
                        // one-element list.
                        List list = Collections.singletonList(viewSnapshot);
                        ((s9.j_2) callback).a(list);
                    }
                    return;
                }
            case 4:
                {
                    y9.n_2 stream = (y9.n_2) first;
                    k0_2 status = (k0_2) second;
                    // The stream, the constant 3 and the status are wrapped in a z.g and handed to
                    // stream.b.b instead of being acted on directly.
                    stream.b.b(new z.g(stream, 3, status));
                    return;
                }
            case 5:
                {
                    y9.u remoteStore = (y9.u) first;
                    y9.e.a_2 reachability = (y9.e.a_2) second;
                    remoteStore.getClass();
                    // Nothing happens when reachability already agrees with the online state
                    // (REACHABLE with ONLINE, UNREACHABLE with OFFLINE) or when remoteStore.e is
                    // false. Only a mismatch while e is set leads to a restart.
                    if ((reachability.equals(y9.e.a_2.REACHABLE) && remoteStore.d.a.equals(s9.y_2.ONLINE))
                            || (reachability.equals(y9.e.a_2.UNREACHABLE) && remoteStore.d.a.equals(s9.y_2.OFFLINE))
                            || !remoteStore.e) {
                        return;
                    }
                    k8.a_2.v(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remoteStore.d();
                    return;
                }
            case 6:
                {
                    z9.d_2 limiter = (z9.d_2) first;
                    Runnable runnable = (Runnable) second;
                    limiter.getClass();
                    // The permit is released after the runnable returns, so it stays held for the
                    // whole run.
                    runnable.run();
                    limiter.a_5.release();
                    return;
                }
            default:
                {
                    za.p source = (za.p) first;
                    y6.j_2 completion = (y6.j_2) second;
                    source.getClass();
                    // A value from source.a() completes the completion source through b. Any
                    // Exception goes to completion.a instead of propagating from run().
                    try {
                        completion.b(source.a());
                    } catch (Exception e) {
                        completion.a(e);
                    }
                    return;
                }
        }
    }

    /**
     * The constructor argument order (first, type, second) differs from the field order.
     */
    public DispatchRunnable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
