package app.capture;

public final class ImageKey {
    public int[] webViewLocation;
    public ScaledRegion region;
    public long timestamp;

    public ImageKey() {
    }

    public ImageKey(int[] webViewLocation, long timestamp, ScaledRegion region) {
        this.webViewLocation = webViewLocation;
        this.timestamp = timestamp;
        this.region = region;
    }

    /**
     * Equality and hash depend only on region. The location and timestamp are ignored, so keys
     * with equal regions match as map keys whatever their content. Two null regions are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ImageKey.class != obj.getClass()) {
            return false;
        }
        ImageKey imageKey = (ImageKey) obj;
        ScaledRegion ownRegion = this.region;
        if (ownRegion != null) {
            return ownRegion.equals(imageKey.region);
        }
        return imageKey.region == null;
    }

    @Override
    public final int hashCode() {
        ScaledRegion scaledRegion = this.region;
        if (scaledRegion != null) {
            return scaledRegion.hashCode();
        }
        return 0;
    }
}
