/*
 * Iterates an arithmetic progression of ints from first toward last by step, and stops once the
 * value equal to last has been returned. last must be reachable from first in whole steps; for
 * example, (1, 7, 3) yields 1, 4 and 7.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public boolean hasRemaining;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasRemaining = step > 0 ? first <= last : first >= last;
        // An empty progression, such as first 5, last 1, step 1, starts out exhausted, and its
        // first nextInt throws.
        this.next = this.hasRemaining ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        if (value == this.last) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
