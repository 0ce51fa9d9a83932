/*
 * Holds four pixel edges in public, mutable fields; the no-argument constructor leaves all of them
 * at 0, and toString prints them for logs.
 */
package pro.userx;

/**
 * A view's rect on screen in pixels.
 */
public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bounds() {
    }

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final String toString() {
        return "Bounds{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
