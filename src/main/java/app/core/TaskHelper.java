/*
 * Holds a value and an owner whose types depend on the constructor used, and each method assumes
 * one pairing. The mode constructor pairs a ConcurrentHashMap with a main-thread Handler, which
 * post and postForEachKey use to replay every map key to a consumer through a type 0
 * DispatchRunnable. Other pairings serve createMarkerFile (directory and name), onComplete
 * (registry and completion) and split (splitting strategy). Calling a method on an instance built
 * for another pairing fails with ClassCastException.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.s61;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.auth.model.l1_2;
import app.auth.model.w8_2;
import app.auth.model.ya_2;

import unnamed.r$d;

public final class TaskHelper implements OnCompleteListener {
    public final Object value;

    public final Object owner;

    public TaskHelper(int mode) {
        // Every mode except 1 takes the map-and-Handler branch.
        if (mode != 1) {
            // listener set posted to on the main thread
            this.value = new ConcurrentHashMap<>();
            this.owner = new Handler(Looper.getMainLooper());
            return;
        }
        this.value = new AtomicReference<>();
        this.owner = new r$d<>();
    }

    public static TaskHelper create() {
        ya_2 separator = new ya_2(Pattern.compile("[.-]"));
        // A separator pattern that matches the empty string is rejected, which is checked by
        // matching it against "". The accepted separator is wrapped in an s61 that serves as the
        // split strategy.
        Matcher matcher = separator.a.matcher("");
        matcher.getClass();
        if (matcher.matches()) {
            throw new IllegalArgumentException(k8.a_2.G("The pattern may not match the empty string: %s", separator));
        }
        return new TaskHelper(new s61(24, separator));
    }

    public final void createMarkerFile() {
        try {
            e9.f file = (e9.f) this.owner;
            String name = (String) this.value;
            file.getClass();
            // createNewFile returns false without error when the marker already exists. Only an
            // IOException is logged.
            new File(file.b, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", Util.newBuilder("Error creating marker: ").append((String) this.value).toString(), e);
        }
    }

    @Override
    public final void onComplete(Task task) {
        ((t5.n_2) owner).b.remove((y6.j_2) value);
    }

    public TaskHelper(e9.f file, String str) {
        this.value = str;
        this.owner = file;
    }

    public TaskHelper(l1_2 splitStrategy) {
        w8_2 defaultValue = w8_2.q;
        this.owner = splitStrategy;
        this.value = defaultValue;
    }

    public TaskHelper(t5.n_2 registry, y6.j_2 completion) {
        this.owner = registry;
        this.value = completion;
    }

    public final void post(dc.c_2 consumer) {
        postForEachKey(new ConsumerCallback(0, consumer));
    }

    public final void postForEachKey(ValueConsumer consumer) {
        ((Handler) this.owner).post(new DispatchRunnable(this, 0, consumer));
    }

    public final List split(CharSequence sequence) {
        sequence.getClass();
        // The strategy's iterator yields String parts, which are copied into a list that callers
        // cannot modify.
        Iterator parts = ((l1_2) owner).a(this, sequence);
        ArrayList list = new ArrayList<>();
        while (parts.hasNext()) {
            list.add((String) parts.next());
        }
        return Collections.unmodifiableList(list);
    }
}
