package app.capture;

/**
 * Immutable start, end and step values; the no-argument form marks absence with hasValue false and
 * zeros.
 */
public final class Margins {
    public final boolean hasValue;
    public final int startValue;
    public final int endValue;
    public final int stepValue;

    public Margins() {
        this.hasValue = false;
        this.startValue = 0;
        this.endValue = 0;
        this.stepValue = 0;
    }

    public Margins(int start, int end, int step) {
        this.hasValue = true;
        this.startValue = start;
        this.endValue = end;
        this.stepValue = step;
    }

}
