/*
 * Full-screen update prompt whose behaviour depends on the boolean "hard_update" intent extra. The
 * extra is read once through the lazy hardUpdate field, and that value sets both the section's
 * visibility and the message text. onCreate hides the action bar and wires the close icon and the
 * update button to external listeners. Back presses are swallowed, so the screen is left only
 * through those controls.
 */
package online.alrarel.presentation.update;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import handlers.ConfirmButtonListener;

import listeners.ScreenClickListener;

import online.alrarel.R;

import unnamed.BaseActivity;

public final class UpdateAppActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Evaluated on the first getValue call, by which time the activity has its intent; calling
     * getIntent in the constructor would be too early, so the supplier defers it. A missing extra
     * yields false.
     */
    public final Lazy hardUpdate;

    public UpdateAppActivity() {
        final class HardUpdateSupplier implements Function0 {
            @Override
            public Object invoke() {
                return getIntent().getBooleanExtra("hard_update", false);
            }
        }
        hardUpdate = LazyKt.lazy(new HardUpdateSupplier());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        // Hide the toolbar on this screen.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        View findViewById = findViewById(R.id.section_hard_update);
        LinearLayout linearLayout = (LinearLayout) findViewById;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. With hard_update true the section
        // becomes GONE, and with false it stays VISIBLE.
        Integer num = 8;
        Boolean valueOf = Boolean.valueOf(((Boolean) this.hardUpdate.getValue()).booleanValue());
        if (!valueOf.booleanValue()) {
            num = null;
        }
        linearLayout.setVisibility(num != null ? num.intValue() : 0);
        View findViewById2 = findViewById(R.id.close);
        ((ImageView) findViewById2).setOnClickListener(new ScreenClickListener(7, this));
        View findViewById3 = findViewById(R.id.textView17);
        TextView textview = (TextView) findViewById3;
        Resources resources = getResources();
        // Appends "!" to the localized warning text, so a resource reading "Warning" is shown as
        // "Warning!".
        textview.setText(resources.getText(R.string.warning) + "!");
        View findViewById4 = findViewById(R.id.textView16);
        TextView textView2 = (TextView) findViewById4;
        Resources resources2 = getResources();
        Integer num2 = Integer.valueOf(R.string.hard_update);
        Boolean valueOf2 = Boolean.valueOf(((Boolean) this.hardUpdate.getValue()).booleanValue());
        if (!valueOf2.booleanValue()) {
            num2 = null;
        }
        // Shows hard_update when hard_update is true, and soft_update otherwise.
        textView2.setText(resources2.getText(num2 != null ? num2.intValue() : R.string.soft_update));
        View findViewById5 = findViewById(R.id.update);
        ((Button) findViewById5).setOnClickListener(new ConfirmButtonListener(3, this));
    }

    /**
     * Empty override that does not call super, so the system back action never finishes this
     * activity.
     */
    @Override
    public final void onBackPressed() {
    }
}
