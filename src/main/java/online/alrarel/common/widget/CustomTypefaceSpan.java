/*
 * Span that makes text draw and measure in a given Typeface. Any bold or italic style the paint's
 * previous face had but the new face lacks is faked.
 */
package online.alrarel.common.widget;

import android.graphics.Typeface;

public class CustomTypefaceSpan extends android.text.style.TypefaceSpan {
    public final android.graphics.Typeface typeface;
    
    public CustomTypefaceSpan(@org.jetbrains.annotations.NotNull()
    android.graphics.Typeface typeface, @org.jetbrains.annotations.NotNull()
    java.lang.String family) {
        super(family);
        this.typeface = typeface;
    }
    
    /**
     * Bits 1 and 2 are Typeface.BOLD and Typeface.ITALIC. For example, an old BOLD_ITALIC (3) face
     * over a NORMAL (0) font leaves 3, so fake bold and a -0.25 skew are both applied; a null old
     * face gives 0 and nothing is faked.
     */
    public static void applyTypeface(android.graphics.Paint paint, android.graphics.Typeface tf) {
        Typeface oldTypeface = paint.getTypeface();
        // Styles the old typeface had but the new one lacks are faked.
        int missingStyle = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~tf.getStyle();
        if ((missingStyle & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missingStyle & 2) != 0) {
            paint.setTextSkewX(-0.25F);
        }
        paint.setTypeface(tf);
    }
    
    @java.lang.Override()
    public final void updateDrawState(@org.jetbrains.annotations.NotNull()
    android.text.TextPaint tp) {
        // Measuring and drawing go through the same call, so measured widths match the drawn text.
        applyTypeface(tp, typeface);
    }
    
    @java.lang.Override()
    public final void updateMeasureState(@org.jetbrains.annotations.NotNull()
    android.text.TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
