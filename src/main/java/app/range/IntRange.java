/*
 * Represents a closed int range with step 1; any range whose first exceeds its last is empty.
 */
package app.range;

public final class IntRange extends IntProgression {
	public final static IntRange EMPTY = new IntRange(1, 0);

	public IntRange(int startInclusive, int endInclusive) {
		super(startInclusive, endInclusive, 1);
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof IntRange) {
			// All empty ranges compare equal whatever their bounds, such as 1..0 and 5..2, which
			// is why hashCode gives -1 for every empty range.
			return isEmpty() && ((IntRange) other).isEmpty() || this.first == ((IntRange) other).first && this.last == ((IntRange) other).last;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return isEmpty() ? -1 : 31 * this.first + this.last;
	}

	@Override
	public boolean isEmpty() {
		return first > last;
	}

	@Override
	public String toString() {
		return "" + first + ".." + last;
	}
}
