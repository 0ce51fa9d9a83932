/*
 * Holds two version-code thresholds, required and recommended, with value equality over both
 * fields. VersionInfoType lets Gson deserialize JSON into this class.
 */
package app.config;

public final class VersionInfo {
    public final int minRecommendedVersionCode;
    public final int minRequiredVersionCode;

    /**
     * Both thresholds start at 0, and this no-argument constructor is the only one.
     */
    public VersionInfo() {
        this.minRequiredVersionCode = 0;
        this.minRecommendedVersionCode = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        VersionInfo other = (VersionInfo) obj;
        if (this.minRequiredVersionCode != other.minRequiredVersionCode) {
            return false;
        }
        if (this.minRecommendedVersionCode == other.minRecommendedVersionCode) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, required 3 and recommended 5 hash to 3 * 31 + 5 = 98.
        return (this.minRequiredVersionCode * 31) + this.minRecommendedVersionCode;
    }

    public final String toString() {
        StringBuilder b = new StringBuilder("VersionInfo(minRequiredVersionCode=");
        b.append(this.minRequiredVersionCode);
        b.append(", minRecommendedVersionCode=");
        b.append(this.minRecommendedVersionCode);
        b.append(')');
        return b.toString();
    }
}
