/*
 * Ties an InputView's selected state to focus: on every focus change the target is marked selected
 * exactly while it has focus, then updateClearIcon runs. kind is stored but not read.
 */
package adapters;

import android.view.View;

import online.alrarel.common.widget.InputView;

/**
 * Focus listener of an InputView's text field ({@code kind} 1): the view is selected while the field
 * has focus, which shows or hides its icon.
 */
public final class SocketAdapter implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public SocketAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // target must be an InputView, or this cast throws.
        InputView input = (InputView) target;
        input.setSelected(hasFocus);
        input.updateClearIcon();
    }
}
