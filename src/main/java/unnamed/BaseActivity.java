package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the app's own activities (splash, onboarding, update, network error, paywall).
 * It is open so that Kotlin activities can extend it.
 */
public class BaseActivity extends AppCompatActivity {
}
