/*
 * Opens the app's launcher activity under Robolectric, then carries out text commands one at a
 * time while keeping its own stack of activity controllers in step with what the app starts and
 * finishes. After every command, settle idles the main looper and hands started services to their
 * running instance. It also pops finished activities, opens newly started ones, runs recorded
 * jobs, reports a new toast, brings the top screen back to resumed and saves a screenshot. The
 * background flag set by home keeps the top stopped until a later command other than wait or home
 * restarts it. The servers start before run, and the startup provider is set up before the
 * launcher opens.
 */
package online.alrarel.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import app.core.DateFormats;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric: opens the launcher activity, then reads commands from the
 * script named by -Dapp.script (or standard input) and writes target/run/screen-NNN.png after each.
 * Commands: tree, click ID|"text", type ID text, back, wait MS, shot, start, open CLASS, home, quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The banner connection gives its bind 1 s: instrumenting its package reads that on the looper's
// clock, as a device would, not on the host's slower one.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "org.fentavik.ads.services")
public final class AppSession {
    /**
     * The head is the visible screen; a screen that starts another stays below it, stopped, and
     * comes back when the one above finishes.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out = new File("target/run");
    /**
     * Counts screenshots so that each one gets the next number.
     */
    private int shots;
    /**
     * Maps each component to the service instance that received its start commands, so a later
     * start reaches the same object.
     */
    private final Map<ComponentName, Service> started = new HashMap<>();
    /**
     * The start id handed to onStartCommand, rising across all services.
     */
    private int startIds;
    private boolean background;
    /**
     * The last toast already printed, so a new toast is reported only once.
     */
    private Toast toast;
    /**
     * Nothing in this class unbinds it, so a service bound with it stays created for the rest of
     * the session.
     */
    private static final ServiceConnection KEEP = new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder binder) {}
        @Override public void onServiceDisconnected(ComponentName name) {}
    };

    /** The local stand-ins for the app's servers; each publishes its address as a system property. */
    @BeforeClass
    public static void startServers() throws Exception {
        // Being @BeforeClass, these start before run opens the launcher.
        attribution.AttributionServer.start();
        core.HostsServer.start();
        recording.RecordingServer.start();
        recording.NtpServer.start();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Screenshots go here; mkdirs leaves an existing directory as it is.
        out.mkdirs();
        // The process lifecycle (app-open ads), which Robolectric leaves to the app's manifest provider.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "online.alrarel.androidx-startup");
        // settle then follows whatever the launcher starts or finishes at once.
        open(launcher());
        settle();
        System.out.println("app started: " + top().getClass().getName());
        // Without app.script, commands come from standard input.
        String script = System.getProperty("app.script", "");
        BufferedReader in = new BufferedReader(script.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(script));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // quit ends the session without a further settle or shot.
            if (line.equals("quit")) break;
            try {
                command(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            settle();
            System.out.println("screen: " + (stack.isEmpty() ? "(none)" : top().getClass().getSimpleName()));
        }
    }

    private void command(String line) throws ClassNotFoundException {
        // The line splits into at most three words, so in "type ID text" the text keeps its
        // spaces.
        String[] w = line.split("\\s+", 3);
        // Any command other than wait and home first brings a backgrounded app forward by
        // restarting and resuming the stopped top.
        if (background && !w[0].equals("wait") && !w[0].equals("home")) {
            background = false;
            stack.peek().restart().resume();
        }
        switch (w[0]) {
            case "tree": tree(root(), ""); break;
            // Takes the whole rest of the line after "click ", so a quoted text with spaces stays
            // one key.
            case "click": click(find(line.substring(6).trim())); break;
            // type with no text clears the field.
            case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "back": {
                View root = root();
                // Back goes as a DOWN then an UP key event through the current window (the
                // dialog's, if one shows), so the app's own back handling runs.
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
            // Moves the looper's clock forward by that many milliseconds and runs what falls due;
            // settle follows.
            case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1]))); break;
            // Nothing to do here, because the settle after every command writes the shot.
            case "shot": break;
            case "start":
                // Starts the app again from its launcher: every screen closes, the process and its stored data stay.
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                open(launcher());
                break;
            case "open": {
                // Opens a screen by class: an activity, or a fragment in the account screens' container.
                Class<?> screen = Class.forName(w[1]);
                Application app = RuntimeEnvironment.getApplication();
                if (Activity.class.isAssignableFrom(screen)) {
                    // NEW_TASK is set because the start comes from the application context; settle
                    // then opens the screen from the recorded intent.
                    app.startActivity(new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    DateFormats.openScreen(app, screen.asSubclass(androidx.fragment.app.Fragment.class), null, Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                break;
            }
            case "home": home(); break;
            default: System.out.println("unknown command: " + w[0]);
        }
    }

    /**
     * The app's own launch intent from the package manager, whose component open needs.
     */
    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The Home key: the screen stops and, as Android does once no UI shows, the app hears TRIM_MEMORY_UI_HIDDEN. */
    private void home() {
        // A second home while in the background does nothing.
        if (background) return;
        background = true;
        // The top is paused and stopped but stays on the stack for the next command to restart.
        stack.peek().pause().stop();
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    }

    private Activity top() {
        return stack.peek().get();
    }

    /**
     * The intent must name its component, since the class is loaded from it.
     */
    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume to visible, and push makes
        // it the top.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs what is due on the main looper, follows started and finished activities, takes a shot. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs at most 20 rounds, and a round that neither closes nor opens a screen ends the
        // loop. Example: a splash that finishes and starts onboarding is popped and replaced in
        // round one, and round two finds nothing new and stops.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Started services are delivered first, one after another until the queue is empty.
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) deliver(service);
            Intent next = shadowOf(app).getNextStartedActivity();
            boolean changed = false;
            // Only finished screens at the top are popped, stopping at the first one still live.
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.pop().pause().stop().destroy();
                changed = true;
            }
            if (next != null && next.getComponent() != null) {
                // CLEAR_TASK empties the whole stack first; otherwise the screen below is stopped
                // but kept.
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                } else if (!stack.isEmpty()) {
                    stack.peek().pause().stop();
                }
                open(next);
                changed = true;
            } else if (next != null) {
                System.out.println("intent: " + next);
            }
            if (!changed) break;
        }
        // JobScheduler's jobs (Robolectric only records them) run now, as the system would run them
        online.alrarel.TestSupport.runJobs();
        // Idles again for anything the jobs posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Toasts are compared by identity, so the same toast is not printed twice.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // A backgrounded app is left stopped and takes no shot.
        if (background) {
            System.out.println("(in the background)");
            return;
        }
        if (!stack.isEmpty()) {
            // A screen uncovered by a pop is stopped, so it needs restart before resume; a paused
            // one needs only resume.
            Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(top());
            if (stage == Stage.STOPPED) stack.peek().restart();
            if (stage != Stage.RESUMED) stack.peek().resume();
        }
        shot();
    }

    /**
     * Robolectric only records startService: hand the intent to the running instance of the service
     * (the one a bindService created, or one started before), as Android would.
     */
    @SuppressWarnings("unchecked")
    private void deliver(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        // An intent without a component is dropped.
        if (component == null) return;
        // Only the first start of a component binds; later starts reuse the instance already held
        // in started.
        if (!started.containsKey(component)) {
            // A started service lives until it is stopped; Robolectric ends a bound one when its last
            // connection unbinds, so the start command holds a binding of its own.
            RuntimeEnvironment.getApplication().bindService(new Intent().setComponent(component), KEEP, Context.BIND_AUTO_CREATE);
        }
        // Reads the instance that bindService created from the realBoundServices and records
        // fields inside Robolectric's ShadowInstrumentation.
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        Field bound = ShadowInstrumentation.class.getDeclaredField("realBoundServices");
        bound.setAccessible(true);
        Field records = bound.getType().getDeclaredField("records");
        records.setAccessible(true);
        Object record = ((Map<ComponentName, Object>) records.get(bound.get(instrumentation))).get(component);
        Service service = null;
        if (record != null) {
            Field field = record.getClass().getDeclaredField("service");
            field.setAccessible(true);
            service = (Service) field.get(record);
        }
        // With no bound record, the instance from an earlier start is used, and failing that a new
        // one is built and created.
        if (service == null) service = started.get(component);
        if (service == null) {
            service = Robolectric.buildService((Class<? extends Service>) Class.forName(component.getClassName()), intent)
                    .create().get();
        }
        started.put(component, service);
        // Flags are 0, and each delivery gets the next start id.
        service.onStartCommand(intent, 0, ++startIds);
    }

    /** A tap through the window (DOWN and UP at the centre of the view's visible part), as a finger gives it. */
    private static void click(View v) {
        // A view that is not shown would get nothing from a tap, so it is refused.
        if (!v.isShown()) throw new IllegalArgumentException("the view is not shown");
        Rect r = new Rect();
        // With no part of the view on screen, performClick is used instead of a tap.
        if (!v.getGlobalVisibleRect(r)) {
            v.performClick();
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Both events use the same time and point and go through the root view, so parents
        // dispatch them as they would a finger. Example: a visible rect of (100, 200)-(300, 260)
        // is tapped at (200, 230).
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, r.exactCenterX(), r.exactCenterY(), 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog covers the activity, so its window is the one searched, pressed and
        // printed.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String key) {
        View root = root();
        // A key in quotes matches the text exactly; every quote mark is removed before matching.
        if (key.startsWith("\"")) {
            View v = byText(root, key.replace("\"", ""));
            if (v == null) throw new IllegalArgumentException("no view with text " + key);
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        // "outer/inner" names a view inside another, where an id stands more than once on screen
        View v = root;
        for (String name : key.split("/")) {
            // Names resolve in the app's package, and 0 means no such id, which is reported like a
            // miss.
            int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
            // Each name is searched inside the view found for the one before it, so row/title
            // finds the title within row.
            v = id == 0 ? null : v.findViewById(id);
            if (v == null) throw new IllegalArgumentException("no view with id " + key);
        }
        return v;
    }

    /** The view holding that text on screen (not on a page scrolled away). */
    private static View byText(View v, String text) {
        // Hidden or off-screen views are skipped along with all their children; the search is
        // depth first and returns the first match in child order.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tree(View v, String indent) {
        // A view that is not VISIBLE is left out together with its children.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // An id with no resource entry throws here, and such a view prints without an id.
            if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Example line: Button #ok "OK" [clickable], indented two spaces per level.
        System.out.println(indent + v.getClass().getSimpleName() + id + text + (v.isClickable() ? " [clickable]" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private void shot() throws Exception {
        // With no screen open there is nothing to draw and no file is written.
        if (stack.isEmpty()) return;
        Bitmap bitmap = null;
        // Tries up to three times, 50 ms apart; the third failure is thrown.
        for (int tries = 1; bitmap == null; tries++) {
            try {
                bitmap = render();
            } catch (RuntimeException e) {
                // The session recorder's capture thread draws the same views at times: draw again.
                if (tries == 3) throw e;
                Thread.sleep(50);
            }
        }
        // Zero-padded to three digits, so the seventh shot is screen-007.png.
        String name = String.format("screen-%03d.png", ++shots);
        try (FileOutputStream f = new FileOutputStream(new File(out, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        // screen.png is overwritten each time, so it always holds the latest shot.
        try (FileOutputStream f = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("shot: target/run/" + name);
    }

    private Bitmap render() {
        View decor = top().getWindow().getDecorView();
        // The size is at least 1 x 1, since createBitmap rejects a zero size before the window is
        // laid out.
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // Dims the screen with black at alpha 120 of 255, then draws the dialog centred.
            // Example: the w360dp xhdpi screen is 720 px wide, so a 600 px dialog starts at x 60.
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        return bitmap;
    }
}
