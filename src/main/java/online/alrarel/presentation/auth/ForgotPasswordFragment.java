/*
 * Forgot-password screen that keeps its bottom action button enabled only while the address field
 * holds text. It also shows a reset-email confirmation dialog when reload is called. The presenter
 * is set through injectComponent and handed back by createPresenter, so injection must run first.
 * Views are found through a per-fragment cache, which is emptied when the view hierarchy is
 * destroyed.
 */
package online.alrarel.presentation.auth;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;

import online.alrarel.callbacks.Refreshable;

import app.injection.FragmentInjector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.AuthClickListener;

import mvp.MvpView;

import online.alrarel.R;
import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;
import online.alrarel.common.dialog.ConfirmDialogFragment;
import online.alrarel.common.widget.InputView;

public final class ForgotPasswordFragment extends BaseFragment implements Refreshable {
    public ForgotPasswordPresenter presenter;
    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById. Entries point
     * into the current view hierarchy only.
     */
    public LinkedHashMap viewCache;

    @Override
    public final void reload() {
        // If the fragment is not attached there is no context for the strings, so no dialog is
        // shown and the call does nothing.
        Context context = getContext();
        if (context == null) {
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        String title = context.getString(R.string.reset_password_email);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.reset_password_email)");
        confirmDialogFragment.title = title;
        String message = context.getString(R.string.message_reset_password_email);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…age_reset_password_email)");
        confirmDialogFragment.message = message;
        String positiveText = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.string.ok)");
        confirmDialogFragment.textPositive = positiveText;
        // No negative text is supplied, so only the positive action gets a label.
        // The child manager ties the dialog's lifecycle to this fragment.
        confirmDialogFragment.show(childFragmentManager,"resetPassword");
    }

    public ForgotPasswordFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public final void initViews() {
        ((InputView) getCachedView(R.id.inputAddress)).setOnTextChanged(new Function1() {
            @Override
            public final Object invoke(Object text) {
                Intrinsics.checkNotNullParameter((String) text, "it");
                ForgotPasswordFragment forgotPasswordFragment = ForgotPasswordFragment.this;
                forgotPasswordFragment.updateSubmitState();
                return Unit.INSTANCE;
            }
        });
        ((TextView) getCachedView(R.id.tvBottomAction)).setOnClickListener(new AuthClickListener(2, this));
        // Sets the starting state, so an empty field leaves the button disabled before any typing.
        updateSubmitState();
    }

    @Override
    public final void injectComponent(FragmentInjector appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        // Fills the presenter field; createPresenter depends on this having run.
        appComponent.injectForgotPassword(this);
    }

    @Override
    public final BasePresenter<Refreshable> createPresenter() {
        ForgotPasswordPresenter forgotPasswordPresenter = this.presenter;
        if (forgotPasswordPresenter != null) {
            return forgotPasswordPresenter;
        }
        // Throws when injection never set the presenter; the following throw null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final MvpView createViewContract() {
        return this;
    }

    // Looks the view up in the cache first, then in the fragment's root view.
    public final View getCachedView(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(viewId);
        // On a miss the view is looked up in the root view. If there is no root view yet or no
        // longer, or the id is absent, null is returned and nothing is cached, so a later call
        // tries again.
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(viewId);
                if (view != null) {
                    linkedHashMap.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final void updateSubmitState() {
        boolean empty;
        // Only zero length counts as empty, so an address of a single space still enables the
        // button.
        if (((InputView) getCachedView(R.id.inputAddress)).getText().length() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        ((TextView) getCachedView(R.id.tvBottomAction)).setActivated(!empty);
        ((TextView) getCachedView(R.id.tvBottomAction)).setClickable(!empty);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is dropped with the view hierarchy, so a recreated view never gets stale views
        // from the destroyed one.
        clearViewCache();
    }
}
