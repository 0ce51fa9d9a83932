/*
 * Three quality levels, each fixed to a scale-down divisor; a lower divisor keeps more detail, so
 * HIGH is 2 and LOW is 4.
 */
package pro.userx.server.model.response;

/**
 * The value is how many times the screen is scaled down for a frame.
 */
public enum VideoQuality {
    LOW(4f),
    MEDIUM(3f),
    HIGH(2f);

    private final float value;

    VideoQuality(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
