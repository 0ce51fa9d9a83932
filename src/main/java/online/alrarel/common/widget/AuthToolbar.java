/*
 * Inflates its own layout into this LinearLayout and wires the back arrow to an AuthClickListener
 * of kind 1 that holds this toolbar. It then sets the title from the title attribute of the
 * AuthToolbar styleable.
 */
package online.alrarel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import listeners.AuthClickListener;

import online.alrarel.R;

/**
 * Title bar of the account screens. Its back arrow finishes the screen unless backHandler returns
 * TRUE.
 */
public final class AuthToolbar extends LinearLayout {
    public Function0<Boolean> backHandler;

    public AuthToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_auth_toolbar, this);
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new AuthClickListener(1, this));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AuthToolbar);
        ((TextView) findViewById(R.id.tvTitle)).setText(array.getString(R.styleable.AuthToolbar_title));
        // The TypedArray must be recycled after the title is read; a missing title attribute gives
        // getString null, which leaves the title empty.
        array.recycle();
    }
}
