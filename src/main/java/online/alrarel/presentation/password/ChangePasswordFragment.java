/*
 * Runs a change-password screen with a new-password input, a confirmation input and a bottom
 * action text. initViews attaches listeners to both inputs, each of which calls updateButtonState
 * on every text change, so the action is activated and clickable only while both fields are
 * non-empty; the fields are not compared with each other. Views are looked up through
 * findCachedView, whose cache onDestroyView clears. navigateToAuth, part of
 * PasswordChangeContract, opens AuthFragment with a flag marking the change-password origin.
 */
package online.alrarel.presentation.password;

import app.core.DateFormats;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.injection.FragmentInjector;

import java.util.LinkedHashMap;

import kotlin.Unit;

import listeners.ScreenClickListener;

import contract.PasswordChangeContract;

import online.alrarel.R;
import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;
import online.alrarel.common.widget.InputView;
import online.alrarel.presentation.auth.AuthFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mvp.MvpView;

public final class ChangePasswordFragment extends BaseFragment implements PasswordChangeContract {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by injectChangePassword; createPresenter throws UninitializedPropertyAccessException if
     * it is still null.
     */
    public ChangePasswordPresenter presenter;
    /**
     * Maps view ids to views found by findCachedView; it must be emptied when the view hierarchy
     * is destroyed, or it would hand back views from the old hierarchy.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public final void initViews() {
        // Re-evaluates the action button whenever the new password changes
        final class NewPasswordListener extends Lambda implements Function1 {
            public NewPasswordListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.this;
                changePasswordFragment.updateButtonState();
                return Unit.INSTANCE;
            }
        }
        ((InputView) findCachedView(R.id.inputNewPassword)).setOnTextChanged(new NewPasswordListener());
        // Re-evaluates the action button whenever the confirmation changes
        final class ConfirmPasswordListener extends Lambda implements Function1 {
            public ConfirmPasswordListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.this;
                changePasswordFragment.updateButtonState();
                return Unit.INSTANCE;
            }
        }
        ((InputView) findCachedView(R.id.inputConfirmNewPassword)).setOnTextChanged(new ConfirmPasswordListener());
        ((TextView) findCachedView(R.id.tvBottomAction)).setOnClickListener(new ScreenClickListener(3, this));
        // Applies the initial state before any typing, so the action starts inactive if either
        // field starts empty.
        updateButtonState();
    }

    @Override
    public final void injectComponent(FragmentInjector fragmentInjector) {
        Intrinsics.checkNotNullParameter(fragmentInjector, "appComponent");
        fragmentInjector.injectChangePassword(this);
    }

    @Override
    public final BasePresenter<PasswordChangeContract> createPresenter() {
        ChangePasswordPresenter changePasswordPresenter = this.presenter;
        if (changePasswordPresenter != null) {
            return changePasswordPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final MvpView createViewContract() {
        return this;
    }

    // Looks up a view in the fragment's root, caching hits by id
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            if (view == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Reads both inputs and sets the action's activated and clickable state together. For example,
     * new "abc" with confirmation "" gives anyEmpty true, so the action is inactive and ignores
     * taps; "abc" and "xyz" enable it even though they differ.
     */
    public final void updateButtonState() {
        CharSequence newPassword = ((InputView) findCachedView(R.id.inputNewPassword)).getText();
        CharSequence confirmPassword = ((InputView) findCachedView(R.id.inputConfirmNewPassword)).getText();
        boolean anyEmpty = false;
        boolean newEmpty = newPassword.length() == 0;
        // Either field being empty is enough to disable the action.
        if (newEmpty || (confirmPassword.length() == 0)) {
            anyEmpty = true;
        }
        ((TextView) findCachedView(R.id.tvBottomAction)).setActivated(!anyEmpty);
        ((TextView) findCachedView(R.id.tvBottomAction)).setClickable(!anyEmpty);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // contract.PasswordChangeContract
    public final void navigateToAuth() {
        Bundle bundle = new Bundle();
        // AuthFragment receives FROM_CHANGE_PASSWORD set to true in its arguments.
        bundle.putBoolean("FROM_CHANGE_PASSWORD", true);
        Context context = getContext();
        // With no context, as when the fragment is detached, nothing is opened; otherwise the
        // class, bundle and a fixed set of flags go to DateFormats.openScreen.
        if (context != null) {
            DateFormats.openScreen(context, AuthFragment.class, bundle, 268468224);
        }
    }
}
