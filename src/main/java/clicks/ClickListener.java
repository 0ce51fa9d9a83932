/*
 * On every click, decides from the current draft user whether to open the change-password screen
 * or show a toast. target must be an EditProfileFragment whatever the kind.
 */
package clicks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.core.DateFormats;

import online.alrarel.R;
import online.alrarel.domain.model.User;
import online.alrarel.presentation.password.ChangePasswordFragment;
import online.alrarel.presentation.profile.EditProfileFragment;

/**
 * Click listener; {@code kind} 6 is the profile's edit button: a signed-in user gets the
 * change-password screen, anyone else a message.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is detached, so this only works for clicks that
        // arrive while it is attached.
        Context context = ((EditProfileFragment) target).requireContext();
        User user = User.Companion.getDraft();
        // A missing draft user and one who is not logged in get the same toast.
        if (user != null && user.isLogin()) {
            DateFormats.openScreen(context, ChangePasswordFragment.class, null, 0);
        } else {
            Toast.makeText(context, R.string.message_no_user_edit, Toast.LENGTH_SHORT).show();
        }
    }
}
