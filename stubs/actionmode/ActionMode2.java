// Stand-in for AppCompat's ActionMode (renamed actionmode.ActionMode2; titleOptionalHint is private there, ActionModeCallback = its Callback), extended only by the unreached actionmode.ActionModeImpl; a compile-only shape, nothing runs it.
package actionmode;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode2 {
    public boolean titleOptionalHint;

    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionMode2 mode, MenuItem item);

        boolean onPrepareActionMode(ActionMode2 mode, Menu menu);

        void onDestroyActionMode(ActionMode2 mode);
    }

    public abstract void setTitleOptionalHint(boolean titleOptional);

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);
}
