package profile.auth;

import android.view.View;

import online.alrarel.presentation.profile.EditProfileFragment;

public final class EditProfileClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Reading the field only makes sure EditProfileFragment is initialized.
        int i = EditProfileFragment.INITIAL_STATE;
    }
}
