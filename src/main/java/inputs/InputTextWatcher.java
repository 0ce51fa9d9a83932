/*
 * Reacts once per edit, after the text has changed, so the InputView sees its new content; the
 * before and during callbacks are left empty.
 */
package inputs;

import android.text.Editable;
import android.text.TextWatcher;

import online.alrarel.common.widget.InputView;

/**
 * Text watcher of an InputView: an edit clears the error, updates the icon and reports the new
 * text to onTextChanged.
 */
public final class InputTextWatcher implements TextWatcher {
    public final InputView input;

    public InputTextWatcher(InputView input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        input.setError(false);
        input.updateClearIcon();
        // onTextChanged is optional; when it is null, an edit only resets the error state and the
        // clear icon.
        if (input.onTextChanged != null) {
            input.onTextChanged.invoke(s.toString());
        }
    }
}
