/*
 * Shows a dialog that cannot be cancelled by the user, runs a preparation task and mirrors its
 * progress. onCreateView inflates the layout and checks each required child, then wraps the
 * children in a ConnectionBinding and invokes onRetry. It then gets a ConnectionViewModel scoped
 * to this fragment, observes that model's progress with a ConnectionStepObserver and starts a
 * PreparationTask on the same model. The action text gets a DialogAction click listener. onStart
 * then sizes the window to 85% of the screen width.
 */
package online.alrarel.common.dialog.connection;

import actions.DialogAction;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.ads.ConnectionBinding;

import java.util.LinkedHashMap;

import preparation.ConnectionViewModel;
import preparation.PreparationTask;

import androidx.viewbinding.ViewBindings;

import watchers.ConnectionStepObserver;

import online.alrarel.R;

public final class ConnectionPreparationDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public LinkedHashMap _$_findViewCache = new LinkedHashMap();
    
    /**
     * Callbacks supplied by the caller, and any of them may be null. onRetry is the only one this
     * class invokes itself, once on each onCreateView.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onRetry;
    /**
     * Assigned in onCreateView before the observer and PreparationTask are set up, and null until
     * then.
     */
    public preparation.ConnectionViewModel viewModel;
    
    @java.lang.Override()
    public final void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }
    
    public ConnectionPreparationDialog(@org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function0<kotlin.Unit> onRetry, @org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function0<kotlin.Unit> onCancel, @org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss) {
        super();
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }
    
    /**
     * Used when the fragment manager restores the dialog; the callbacks are not restored.
     */
    public ConnectionPreparationDialog() {
        this(null, null, null);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // getDialog() returns the Dialog that DialogFragment creates before onCreateView. A
        // transparent window background leaves only the inflated layout drawn as the dialog's
        // surface.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Inflated with attachToRoot false, because the fragment attaches the returned root
        // itself.
        View view = getLayoutInflater().inflate(R.layout.dialog_connection_preparation, container, false);
        // missingId is moved to each view just before that view is looked up, so the exception
        // names the first missing one. For example, if imgPreparation is found but
        // preparationLabel is not, the message reports preparationLabel.
        int missingId = R.id.imgPreparation;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgPreparation);
        if (imageView != null) {
            missingId = R.id.preparationLabel;
            TextView labelText = ViewBindings.findChildViewById(view, R.id.preparationLabel);
            if (labelText != null) {
                missingId = R.id.preparationDetail;
                TextView detailText = ViewBindings.findChildViewById(view, R.id.preparationDetail);
                if (detailText != null) {
                    missingId = R.id.dialogActionText;
                    TextView actionText = ViewBindings.findChildViewById(view, R.id.dialogActionText);
                    if (actionText != null) {
                        missingId = R.id.progressText;
                        TextView statusText = ViewBindings.findChildViewById(view, R.id.progressText);
                        if (statusText != null) {
                            // Reached only when all five children exist; the root is then cast to
                            // ConstraintLayout for the binding.
                            ConstraintLayout root = (ConstraintLayout) view;
                            ConnectionBinding binding = new ConnectionBinding(root, imageView, labelText, detailText,
                                    actionText, statusText);
                            // Runs the retry callback synchronously on every view creation, before
                            // the view model and task are set up. It is skipped when null, as it
                            // is after restoration.
                            if (onRetry != null) {
                                onRetry.invoke();
                            }
                            // Keyed on this fragment, the provider returns the same
                            // ConnectionViewModel for as long as the fragment's ViewModelStore
                            // lives. It is stored in the field because the PreparationTask below
                            // is built from the field.
                            ConnectionViewModel model = new ViewModelProvider(this).get(ConnectionViewModel.class);
                            this.viewModel = model;
                            // With the fragment as lifecycle owner, progress values reach the
                            // binding only while the fragment is at least started.
                            model.progress.observe(this, new ConnectionStepObserver(binding, this));
                            // The task gets the same view model whose progress is observed on the
                            // line above.
                            new PreparationTask(viewModel).start();
                            binding.actionText.setOnClickListener(new DialogAction(3, this));
                            // Back presses and touches outside the dialog no longer dismiss it.
                            setCancelable(false);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; getResourceName turns missingId into the
        // full resource name used in the message.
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
            // For example, a 1080-pixel-wide display gives a 918-pixel window. The cast truncates,
            // so 1081 pixels also gives 918, and the height wraps the content.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
