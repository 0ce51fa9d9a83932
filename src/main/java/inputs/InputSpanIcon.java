/*
 * Applies one fixed letter spacing both when the covered text is measured and when it is drawn, so
 * the laid-out width and the painted glyphs agree.
 */
package inputs;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Hint span of an InputView that sets the letter spacing (in ems) of the text it covers.
 */
public final class InputSpanIcon extends MetricAffectingSpan {
    public final float letterSpacing;

    public InputSpanIcon(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
