/*
 * Runs a contextual action mode whose title, subtitle and custom view live in an
 * ActionBarContextView, while the MenuBuilder is owned here. Menu selections and mode changes come
 * back through MenuBuilder.Callback and go to the ActionMode.Callback. That callback is also asked
 * to prepare the menu on invalidate, and is told of destruction once on finish. Most accessors use
 * contextView without a null check; only onMenuModeChange checks it.
 */
package actionmode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode shown in an ActionBarContextView, with its own menu.
 */
public final class ActionModeImpl extends ActionMode implements MenuBuilder.Callback {

    /**
     * Used only to resolve string resource IDs in setTitle(int) and setSubtitle(int); the menu and
     * inflater use the contextView's context instead.
     */
    public Context context;
    public ActionBarContextView contextView;
    public ActionMode.Callback callback;
    public MenuBuilder menu;

    /**
     * Starts false and is set once by finish, so onDestroyActionMode is delivered at most once.
     */
    public boolean finished;
    /**
     * Held weakly, so this mode alone does not keep the custom view reachable; it stays null until
     * setCustomView is given a non-null view.
     */
    public WeakReference<View> customViewRef;


    public ActionModeImpl(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback) {
        super();
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        // The constructor dereferences actionBarContextView here, so a null view fails at
        // construction.
        MenuBuilder menu = new MenuBuilder(actionBarContextView.getContext());
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied to items that do not set their own
        // show-as-action.
        menu.setDefaultShowAsAction(1);
        this.menu = menu;
        // Registers this object so onMenuItemSelected and onMenuModeChange receive the menu's
        // events.
        menu.setCallback(this);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Re-runs onPrepareActionMode before opening the overflow. The overflow step is skipped
        // when contextView is null.
        ActionModeImpl.this.invalidate();
        ActionBarContextView view = ActionModeImpl.this.contextView;
        if (view != null) {
            view.showOverflowMenu();
        }
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        // The base class records the hint first, then the view is updated to match.
        ActionModeImpl.this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        // The callback's result goes back to MenuBuilder, where true marks the item as handled.
        return ActionModeImpl.this.callback.onActionItemClicked(ActionModeImpl.this, item);
    }

    @Override
    public void finish() {
        // A repeated call finds finished already true and does nothing.
        if (!ActionModeImpl.this.finished) {
            ActionModeImpl.this.finished = true;
            ActionModeImpl.this.callback.onDestroyActionMode(ActionModeImpl.this);
        }

    }

    @Override
    public View getCustomView() {
        WeakReference<View> ref = ActionModeImpl.this.customViewRef;
        // Returns null if no view was set, if null was set, or if the view has been garbage
        // collected.
        return ref != null ? ref.get() : null;
    }

    @Override
    public MenuBuilder getMenu() {
        return ActionModeImpl.this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to the contextView's context.
        return new SupportMenuInflater(ActionModeImpl.this.contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return ActionModeImpl.this.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return ActionModeImpl.this.contextView.getTitle();
    }

    @Override
    public void invalidate() {
        ActionModeImpl.this.callback.onPrepareActionMode(ActionModeImpl.this, ActionModeImpl.this.menu);
    }

    @Override
    public boolean isTitleOptional() {
        return ActionModeImpl.this.contextView.isTitleOptional();
    }

    @Override
    public void setCustomView(View contentView) {
        ActionModeImpl.this.contextView.setCustomView(contentView);
        // Passing null clears the reference, so getCustomView then returns null.
        ActionModeImpl.this.customViewRef = contentView != null ? new WeakReference<>(contentView) : null;
    }

    @Override
    public void setSubtitle(int resId) {
        // The ID is resolved through the context field, then the CharSequence overload writes it
        // to the view.
        CharSequence p0 = ActionModeImpl.this.context.getString(resId);
        ActionModeImpl.this.setSubtitle(p0);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        ActionModeImpl.this.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        CharSequence p0 = ActionModeImpl.this.context.getString(resId);
        ActionModeImpl.this.setTitle(p0);
    }

    @Override
    public void setTitle(CharSequence title) {
        ActionModeImpl.this.contextView.setTitle(title);
    }

}
