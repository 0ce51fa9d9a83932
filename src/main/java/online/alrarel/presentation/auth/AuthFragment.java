/*
 * Wires both input fields so every edit re-evaluates the two action buttons, and routes both
 * actions to submit. submit validates the email, runs the Firebase call on the io scheduler and
 * returns to the main thread; a new account also passes through DispatchAdapter before success.
 * Success stores the user draft and launches the main screen, and any failure shows one generic
 * message in the snack bar. Each subscription is added to the presenter's disposable container.
 */
package online.alrarel.presentation.auth;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import app.core.DateFormats;
import app.injection.FragmentInjector;
import app.scheduling.DispatchAdapter;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import mvp.MvpView;

import online.alrarel.R;
import online.alrarel.callbacks.UserListener;
import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;
import online.alrarel.common.widget.InputView;
import online.alrarel.common.widget.SnackBarView;
import online.alrarel.domain.model.User;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.other.policy.PrivatePolicyFragment;

/**
 * Sign-in screen: signs in (or signs up) with email and password, keeps the user as the draft and
 * returns to the main screen. Opened with FROM_CHANGE_PASSWORD after a password change.
 */
public final class AuthFragment extends BaseFragment implements UserListener {
    /**
     * Set by fragmentInjector.injectAuth; createPresenter and submit both read it, so injection
     * must have happened before either runs.
     */
    public AuthPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public final void initViews() {
        ((InputView) findCachedView(R.id.inputEmail)).setOnTextChanged(text -> {
            updateSubmitState();
            return Unit.INSTANCE;
        });
        ((InputView) findCachedView(R.id.inputPassword)).setOnTextChanged(text -> {
            updateSubmitState();
            return Unit.INSTANCE;
        });
        findCachedView(R.id.tvBottomAction).setOnClickListener(v -> submit(false));
        findCachedView(R.id.tvSignUp).setOnClickListener(v -> submit(true));
        findCachedView(R.id.tvForgotPassword).setOnClickListener(
                v -> DateFormats.openScreen(requireContext(), ForgotPasswordFragment.class, null, 0));
        findCachedView(R.id.tvPrivacy).setOnClickListener(
                v -> DateFormats.openScreen(requireContext(), PrivatePolicyFragment.class, null, 0));
        Bundle args = getArguments();
        if (args != null && args.getBoolean("FROM_CHANGE_PASSWORD")) {
            ((SnackBarView) findCachedView(R.id.snackBar)).showMessage(getString(R.string.message_password_was_changed));
        }
        // Runs once at set-up, so the buttons match the fields before any edit and start inactive
        // when both are empty.
        updateSubmitState();
    }

    @Override
    public final void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.injectAuth(this);
    }

    @Override
    public final BasePresenter<UserListener> createPresenter() {
        return presenter;
    }

    @Override
    public final MvpView createViewContract() {
        return this;
    }

    /**
     * Looks the id up in viewCache first and falls back to the root view; a view is cached only
     * when found, and null is returned while getView() is null.
     */
    public final View findCachedView(int id) {
        View view = (View) viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /** Both actions are active only while both fields hold text. */
    public final void updateSubmitState() {
        // Example: a filled email with an empty password gives false, so both buttons become
        // inactive and not clickable.
        boolean filled = ((InputView) findCachedView(R.id.inputEmail)).getText().length() != 0
                && ((InputView) findCachedView(R.id.inputPassword)).getText().length() != 0;
        for (int id : new int[]{R.id.tvBottomAction, R.id.tvSignUp}) {
            findCachedView(id).setActivated(filled);
            // setOnClickListener makes a view clickable, so this must run after the listeners are
            // set in initViews to keep taps ignored while a field is empty.
            findCachedView(id).setClickable(filled);
        }
    }

    /** The email must fully match Patterns.EMAIL_ADDRESS; a new account also gets its users/<email> document. */
    public final void submit(boolean signUp) {
        String email = ((InputView) findCachedView(R.id.inputEmail)).getText();
        String password = ((InputView) findCachedView(R.id.inputPassword)).getText();
        // On failure, the email field is marked in error, a message is shown and no request is
        // made.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ((InputView) findCachedView(R.id.inputEmail)).setError(true);
            ((SnackBarView) findCachedView(R.id.snackBar)).showMessage(getString(R.string.message_invalid_email));
            return;
        }
        // Hides any earlier message before the request starts.
        findCachedView(R.id.snackBar).setVisibility(View.INVISIBLE);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The Task's completion listener feeds the emitter exactly once, with the result or the
        // exception, turning the Firebase Task into a Single.
        Single<AuthResult> call = Single.create(emitter -> {
            Task<AuthResult> task = signUp ? auth.createUserWithEmailAndPassword(email, password)
                    : auth.signInWithEmailAndPassword(email, password);
            task.addOnCompleteListener(done -> {
                if (done.isSuccessful()) {
                    emitter.onSuccess(done.getResult());
                } else {
                    emitter.onError(done.getException());
                }
            });
        });
        if (signUp) {
            // For sign-up, the kind-6 DispatchAdapter is applied to the result and must complete;
            // toSingleDefault then passes the original result on, and an error there fails the
            // whole submit.
            call = call.flatMap(result -> ((Completable) new DispatchAdapter(email, 6, presenter.component).apply(result))
                    .toSingleDefault(result));
        }
        // Subscribed on the io scheduler and observed on the main thread, so onUserAdded and
        // onError touch the views on the UI thread.
        Disposable disposable = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onUserAdded(new User(result.getUser().getEmail(), true)), this::onError);
        presenter.getDisposable().add(disposable);
    }

    @Override
    public final void onUserAdded(User user) {
        // Saved before the launch, so the draft is in place when the next screen starts.
        user.saveDraft();
        MainActivity.Launcher.INSTANCE.launch(getContext());
    }

    @Override
    public final void onUserRemoved(User user) {
        // Nothing removes a user from this screen.
    }

    @Override
    public final void onError(Throwable throwable) {
        ((SnackBarView) findCachedView(R.id.snackBar)).showMessage(getString(R.string.something_wrong));
    }
}
