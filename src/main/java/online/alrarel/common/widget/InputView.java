/*
 * Compound input field that inflates view_input into this RelativeLayout and drives its EditText,
 * label and icon button. The constructor wires focus, text-change and icon-click listeners, reads
 * the label, hint, input type and icon type from XML attributes, and restyles the hint with spans.
 * Tapping anywhere on the view selects it, focuses the EditText and requests the soft keyboard.
 * updateClearIcon then shows the icon only while the view is selected and has text. An error flag
 * adds a custom drawable state, and setting it to true also clears focus.
 */
package online.alrarel.common.widget;

import adapters.SocketAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;


import inputs.InputSpanIcon;
import inputs.InputTextWatcher;

import java.util.LinkedHashMap;

import listeners.RouterClickListener;

import app.core.DateFormats;
import misc.ViewTask;

import online.alrarel.R;

public final class InputView extends android.widget.RelativeLayout implements android.view.View.OnClickListener {
    public static final int DEFAULT_ICON_TYPE = 0;
    /**
     * Backs the state_error drawable state. Change it through setError so that focus clearing and
     * the posted task follow.
     */
    public boolean error = false;
    /**
     * This is the view itself: View.inflate with a non-null root attaches the layout and returns
     * that root, so lookups through it search the inflated children.
     */
    public final android.view.View itemView;
    
    /**
     * Optional callback taking a String; nothing in this class calls it.
     */
    public kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> onTextChanged;
    /**
     * 0 means no icon, 1 the clear icon and 2 the eye icon. It is read from the iconType attribute
     * and defaults to 0.
     */
    public int iconType = 0;
    private final LinkedHashMap _$_findViewCache = new LinkedHashMap();
    
    public final boolean getError() {
        return error;
    }
    
    public final void setError(boolean value) {
        // Acts only on a real change, so setting the same value twice posts nothing.
        boolean changed = this.error != value;
        this.error = value;
        if (changed) {
            if (value) {
                clearFocus();
            }
            // The ViewTask is queued to run later on the view's message queue rather than inside
            // this call.
            post(new ViewTask(9, this));
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> getOnTextChanged() {
        return (kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) onTextChanged;
    }
    
    public final void setOnTextChanged(@org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> value) {
        this.onTextChanged = value;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getText() {
        return ((EditText) itemView.findViewById(R.id.editText)).getText().toString();
    }
    
    /**
     * Values other than 1 and 2 keep the -1 sentinel, leaving the button's background untouched.
     * For example, 2 sets ic_eye.
     */
    private final void setIcon(int iconType) {
        int background;
        if (iconType != 1) {
            if (iconType != 2) {
                background = -1;
            } else {
                background = R.drawable.ic_eye;
            }
        } else {
            background = R.drawable.ic_clear;
        }
        if (background != -1) {
            ((ImageButton) itemView.findViewById(R.id.cbIcon)).setBackgroundResource(background);
        }
    }
    
    public final void clearText() {
        ((EditText) itemView.findViewById(R.id.editText)).setText("");
        // Clearing the text also drops the error flag.
        setError(false);
    }
    
    public final void updateClearIcon() {
        CharSequence text = ((EditText) itemView.findViewById(R.id.editText)).getText().toString();
        // With no icon configured, this method never changes the button's visibility.
        if (iconType == 0) {
            return;
        }
        // The icon shows only while the view is selected and has text.
        ((ImageButton) itemView.findViewById(R.id.cbIcon))
                .setVisibility(text.length() == 0 || !isSelected() ? View.INVISIBLE : View.VISIBLE);
    }
    
    @java.lang.Override()
    public final void clearFocus() {
        super.clearFocus();
        ((EditText) itemView.findViewById(R.id.editText)).clearFocus();
    }
    
    @java.lang.Override()
    public final void onClick(@org.jetbrains.annotations.Nullable()
    android.view.View v) {
        // The selected state feeds updateClearIcon's check. Focus moves to the EditText before
        // showSoftInput so the keyboard targets it.
        setSelected(true);
        ((EditText) itemView.findViewById(R.id.editText)).requestFocus();
        Context context = getContext();
        EditText editText = (EditText) itemView.findViewById(R.id.editText);
        InputMethodManager manager = null;
        Object systemService;
        if (context != null) {
            systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        } else {
            systemService = null;
        }
        // instanceof also rejects a null service, so a missing context or manager just leaves the
        // keyboard hidden.
        if (systemService instanceof InputMethodManager) {
            manager = (InputMethodManager) systemService;
        }
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    
    private final void setLabel(java.lang.String text) {
        ((TextView) itemView.findViewById(R.id.tvLabel)).setText(text);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for state_error.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (error) {
            View.mergeDrawableStates(drawableState, new int[]{R.attr.state_error});
        }
        return drawableState;
    }
    
    public InputView(@org.jetbrains.annotations.Nullable()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        super(context, attrs);
        itemView = View.inflate(context, R.layout.view_input, this);
        setBackgroundResource(R.drawable.bg_input);
        // Padding is 16 dp on the sides and 8 dp on the top and bottom, converted with
        // DateFormats.dpToPx.
        int horizontalPadding = DateFormats.dpToPx(context, 16.0F);
        int verticalPadding = DateFormats.dpToPx(context, 8.0F);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        ((EditText) itemView.findViewById(R.id.editText)).setOnFocusChangeListener(new SocketAdapter(1, this));
        ((EditText) itemView.findViewById(R.id.editText)).addTextChangedListener(new InputTextWatcher(this));
        ((ImageButton) itemView.findViewById(R.id.cbIcon)).setOnClickListener(new RouterClickListener(1, this));
        // Without a context no attributes are read, so the label and hint stay as inflated and
        // iconType stays 0.
        if (context != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputView);
            if (array != null) {
                String label = array.getString(R.styleable.InputView_inputLabel);
                String hint = array.getString(R.styleable.InputView_inputHint);
                // Missing attributes give null for the label and hint and 0 for inputType and
                // iconType.
                int inputType = array.getInt(R.styleable.InputView_android_inputType, 0);
                iconType = array.getInteger(R.styleable.InputView_iconType, 0);
                setLabel(label);
                ((EditText) itemView.findViewById(R.id.editText)).setHint(hint);
                ((EditText) itemView.findViewById(R.id.editText)).setInputType(inputType);
                EditText editText = (EditText) itemView.findViewById(R.id.editText);
                // The hint is read back after setHint so the spans cover exactly the shown text;
                // a view without one gets an empty hint.
                String hintText = editText.getHint() != null ? editText.getHint().toString() : "";
                Typeface typeface = ResourcesCompat.getFont(editText.getContext(), R.font.input_font);
                SpannableString styledHint = new SpannableString(hintText);
                // Both spans cover the whole hint from 0 to its length; on an empty hint they
                // cover nothing.
                styledHint.setSpan(new CustomTypefaceSpan(typeface, hintText), 0, hintText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                styledHint.setSpan(new InputSpanIcon(0.0F), 0, hintText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                editText.setHint(styledHint);
                // Runs after iconType is read, so the button background matches the attribute.
                setIcon(iconType);
                // Returns the TypedArray to the system once every value has been read.
                array.recycle();
            }
        }
        // Clicks anywhere on this view go to onClick.
        setOnClickListener(this);
    }
}
