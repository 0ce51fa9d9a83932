/*
 * Immutable display description: pixel width and height in the orientation at read time, the
 * landscape flag, dpi, and density as a whole-number scale factor.
 */
package app.capture;

/**
 * The display as the device info event reports it.
 */
public final class DisplaySize {
    public final int width;
    public final int height;
    public final boolean landscape;
    public final int dpi;
    public final int density;

    public DisplaySize(int width, int height, boolean landscape, int dpi, int density) {
        this.width = width;
        this.height = height;
        this.landscape = landscape;
        this.dpi = dpi;
        this.density = density;
    }
}
