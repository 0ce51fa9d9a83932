/*
 * Shows a session-time dialog that cannot be cancelled by the user and runs in one of two modes
 * chosen by autoStart. In prompt mode, onCreateView shows the prompt layout, observes the view
 * model's sessionTime with a SessionTickObserver and starts a TimerCountDown for timeoutMillis. It
 * also attaches click listeners to the add-time button and the action text. In countdown mode,
 * startTimer hides the prompt, shows the countdown layout, observes countdownTime through a
 * DispatchAdapter and starts a DelayTimer. Both timers and observers share the one
 * SessionTimeViewModel held in viewModel, so startTimer can only run after onCreateView has
 * assigned it.
 */
package online.alrarel.common.dialog.sessiontime;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import bindings.SessionTimeBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.scheduling.DispatchAdapter;

import java.util.LinkedHashMap;

import listeners.ScreenClickListener;

import sessiontimer.DelayTimer;
import sessiontimer.SessionClickListener;
import sessiontimer.SessionTimeViewModel;
import sessiontimer.TimerCountDown;

import trackers.SessionTickObserver;

import androidx.viewbinding.ViewBindings;

import online.alrarel.R;

public final class SessionTimeDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public LinkedHashMap _$_findViewCache = new LinkedHashMap();
    
    /**
     * True skips the prompt and starts the countdown at once; false shows the prompt first. The
     * no-argument constructor sets it to false.
     */
    public final boolean autoStart;
    
    /**
     * Callbacks from the caller that may be null; neither is invoked directly in this class, and
     * both are null after restoration.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;
    
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onTimeout;
    
    /**
     * Countdown length in milliseconds; when it is null, startTimer uses 3000 instead.
     */
    public final Long countdownMillis;
    /**
     * Length in milliseconds handed to TimerCountDown in prompt mode; it is 0 after restoration.
     */
    public final long timeoutMillis;
    /**
     * Null until onCreateView assigns it; startTimer dereferences it.
     */
    public sessiontimer.SessionTimeViewModel viewModel;
    
    public final void startTimer(bindings.SessionTimeBinding binding) {
        // Swaps the prompt for the countdown, reversing the default visibility that onCreateView
        // sets just before calling this.
        binding.promptLayout.setVisibility(View.GONE);
        binding.countdownLayout.setVisibility(View.VISIBLE);
        // countdownTime values reach the binding while the fragment is at least started; the
        // adapter also receives this dialog.
        viewModel.countdownTime.observe(this, new DispatchAdapter(binding, 4, this));
        Long countdown = this.countdownMillis;
        // For example, a null countdownMillis gives a 3000 ms delay, while 5000L gives 5000 ms.
        long delay = countdown != null ? countdown.longValue() : 3000L;
        // DelayTimer is built on the same view model whose countdownTime is observed above.
        new DelayTimer(delay, viewModel).start();
    }
    
    @java.lang.Override()
    public final void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }
    
    public SessionTimeDialog(long timeoutMillis, @org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function0<kotlin.Unit> onFinish, @org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function0<kotlin.Unit> onTimeout, boolean autoStart, @org.jetbrains.annotations.Nullable()
    java.lang.Long countdownMillis) {
        super();
        this.timeoutMillis = timeoutMillis;
        this.onFinish = onFinish;
        this.onTimeout = onTimeout;
        this.autoStart = autoStart;
        this.countdownMillis = countdownMillis;
    }
    
    /**
     * Used when the fragment manager restores the dialog; the callbacks are not restored.
     */
    public SessionTimeDialog() {
        // A restored instance therefore takes the prompt branch, with a zero timeout and null
        // callbacks.
        this(0L, null, null, false, null);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible as the dialog's
        // surface.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_session_time, container, false);
        // Required children are checked in order, and missingId is moved before each lookup so a
        // failure names the first missing view. The animation, title, message and countdown text
        // are only checked for presence and are not kept in the binding.
        int missingId = R.id.sessionAnimation;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.sessionAnimation) != null) {
            missingId = R.id.btnAddSessionTime;
            Button button = ViewBindings.findChildViewById(view, R.id.btnAddSessionTime);
            if (button != null) {
                missingId = R.id.sessionCountdownLayout;
                ConstraintLayout countdownLayout = ViewBindings.findChildViewById(view, R.id.sessionCountdownLayout);
                if (countdownLayout != null) {
                    missingId = R.id.sessionPromptLayout;
                    ConstraintLayout promptLayout = ViewBindings.findChildViewById(view, R.id.sessionPromptLayout);
                    if (promptLayout != null) {
                        missingId = R.id.sessionProgress;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.sessionProgress);
                        if (progressBar != null) {
                            missingId = R.id.sessionTitle;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.sessionTitle) != null) {
                                missingId = R.id.dialogActionText;
                                TextView actionText = ViewBindings.findChildViewById(view, R.id.dialogActionText);
                                if (actionText != null) {
                                    missingId = R.id.sessionMessage;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.sessionMessage) != null) {
                                        missingId = R.id.sessionCountdownText;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.sessionCountdownText) != null) {
                                            missingId = R.id.sessionInfoText;
                                            TextView infoText = ViewBindings.findChildViewById(view, R.id.sessionInfoText);
                                            if (infoText != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                SessionTimeBinding binding = new SessionTimeBinding(root, button,
                                                        countdownLayout, promptLayout, progressBar, actionText, infoText);
                                                // Prompt shown and countdown hidden by default;
                                                // startTimer reverses this when autoStart is set.
                                                promptLayout.setVisibility(View.VISIBLE);
                                                countdownLayout.setVisibility(View.GONE);
                                                // Scoped to this fragment, so a recreated view gets
                                                // the same model. It is assigned to the field before
                                                // startTimer runs, because startTimer reads the
                                                // field rather than taking the model as a parameter.
                                                SessionTimeViewModel model = new ViewModelProvider(this)
                                                        .get(SessionTimeViewModel.class);
                                                this.viewModel = model;
                                                // In countdown mode, sessionTime is not observed and
                                                // neither the button nor the action text gets a
                                                // listener here.
                                                if (autoStart) {
                                                    startTimer(binding);
                                                } else {
                                                    model.sessionTime.observe(this, new SessionTickObserver(this, 3, binding));
                                                    // TimerCountDown receives timeoutMillis and the same
                                                    // view model whose sessionTime is observed on the
                                                    // line above.
                                                    new TimerCountDown(timeoutMillis, viewModel).start();
                                                    // Both listeners receive this dialog; the button's
                                                    // listener also receives the binding so it can reach
                                                    // the layouts.
                                                    button.setOnClickListener(new SessionClickListener(this, 0, binding));
                                                    actionText.setOnClickListener(new ScreenClickListener(1, this));
                                                }
                                                // Back presses and touches outside the dialog do not
                                                // dismiss it in either mode.
                                                setCancelable(false);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message carries the full resource
        // name of missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @java.lang.Override()
    public final void onStart() {
        super.onStart();
        // Dialog takes 85% of the screen width.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // For example, a 720-pixel-wide display gives a 612-pixel window, and the height wraps
            // the content.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
