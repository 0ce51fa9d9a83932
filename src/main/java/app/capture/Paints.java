/*
 * Holds shared Paint objects in static fields. Only the fill paint is built here, on first
 * request, as a solid black fill that is reused afterwards.
 */
package app.capture;

import android.graphics.Color;
import android.graphics.Paint;

public final class Paints {
    public static Paint linePaint;
    public static Paint fillPaint;
    public static Paint outlinePaint;
    public static Paint textPaint;

    public static Paint getFillPaint() {
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.BLACK);
        }
        return fillPaint;
    }
}
