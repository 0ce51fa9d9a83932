/*
 * Holds a rectangular region as a coordinate array, a width and a height, plus a scale that the
 * constructor sets to 0 and callers may change later; equality and hashing compare the array
 * contents and all three numbers.
 */
package app.capture;

import java.util.Arrays;

public final class ScaledRegion {

    public int[] coords;
    public float scale;
    public int width;
    public int height;

    /**
     * The caller's array is stored as is, so later changes to it also change equality and the
     * hash.
     */
    public ScaledRegion(final int[] loc, final int width, final int height) {
        this.coords = loc;
        this.scale = 0;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        final ScaledRegion that = (ScaledRegion) o;

        if (Float.compare(that.scale, scale) != 0) return false;
        if (height != that.height) return false;
        if (width != that.width) return false;
        return Arrays.equals(coords, that.coords);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(coords);
        // A scale of +0.0f hashes as 0; any other scale, including -0.0f, contributes its raw bit
        // pattern.
        result = 31 * result + (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }

}
