package app.capture;

import android.graphics.Paint;

public final class Paints {
    public static Paint linePaint;
    public static Paint fillPaint;
    public static Paint outlinePaint;
    public static Paint textPaint;

    public static Paint getFillPaint() {
        // The paint is built on the first call and reused, so later calls return the same
        // instance.
        if (fillPaint == null) {
            Paint paint = new Paint();
            fillPaint = paint;
            Paint.Style style = Paint.Style.FILL;
            paint.setStyle(style);
            fillPaint.setColor(-16777216);
        }
        return fillPaint;
    }
}
