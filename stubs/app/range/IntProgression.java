// Stand-in for kotlin.ranges.IntProgression (renamed app.range.IntProgression), named only by the unreached app.range.IntRange; a compile-only shape, nothing runs it.
package app.range;

public class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    /**
     * Always false in this stub, unlike Kotlin, where a positive-step progression is empty when
     * first exceeds last.
     */
    public boolean isEmpty() {
        return false;
    }
}
