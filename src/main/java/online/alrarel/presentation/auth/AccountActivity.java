/*
 * Builds the fragment whose class name is in the screen extra through the fragment factory, hands
 * it the args bundle, and adds it over the whole content area.
 */
package online.alrarel.presentation.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one account screen (sign-in, forgot password, change password, privacy policy), named by
 * DateFormats.openScreen.
 */
public final class AccountActivity extends AppCompatActivity {
    public static final String EXTRA_SCREEN = "screen";
    public static final String EXTRA_ARGS = "args";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the screen itself.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_SCREEN));
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
