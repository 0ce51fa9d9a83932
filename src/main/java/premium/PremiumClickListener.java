/*
 * On click, builds a Google sign-in client from the current sign-in options of the
 * EditProfileFragment presenter, then starts the sign-in activity for a result from that fragment.
 */
package premium;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import online.alrarel.presentation.profile.EditProfileFragment;

/**
 * Click listener; {@code kind} 2 is the profile's cancel premium: it starts the Google sign-in,
 * whose result comes back to EditProfileFragment.onActivityResult with request code 999.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PremiumClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The target must be an EditProfileFragment; any other object fails this cast.
        EditProfileFragment fragment = (EditProfileFragment) target;
        GoogleSignInOptions options = (GoogleSignInOptions) fragment.presenter.signInOptions.getValue();
        // Started from the fragment rather than the activity, so the result reaches the fragment's
        // onActivityResult.
        fragment.startActivityForResult(GoogleSignIn.getClient(fragment.requireActivity(), options).getSignInIntent(), 999);
    }
}
