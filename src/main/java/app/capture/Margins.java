package app.capture;

/**
 * Immutable keyboard height, root view height and root view width; the no-argument form marks absence
 * with hasValue false and zeros.
 */
public final class Margins {
    public final boolean hasValue;
    public final int keyboardHeight;
    public final int rootHeight;
    public final int rootWidth;

    public Margins() {
        this.hasValue = false;
        this.keyboardHeight = 0;
        this.rootHeight = 0;
        this.rootWidth = 0;
    }

    public Margins(int keyboardHeight, int rootHeight, int rootWidth) {
        this.hasValue = true;
        this.keyboardHeight = keyboardHeight;
        this.rootHeight = rootHeight;
        this.rootWidth = rootWidth;
    }

}
