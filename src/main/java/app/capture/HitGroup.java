/*
 * Groups touch points under an integer id. Equality and hash code depend on groupId alone, so
 * groups with the same id are equal whatever points they hold.
 */
package app.capture;

import java.util.ArrayList;
import java.util.List;

public final class HitGroup {
    public int groupId;
    public boolean pending = false;
    public List<TouchPoint> items;

    /**
     * Leaves items null and groupId 0.
     */
    public HitGroup() {
    }

    public HitGroup(int id) {
        this.groupId = id;
        this.items = new ArrayList<>();
    }

    /**
     * A group built from a single point always gets id 0.
     */
    public HitGroup(TouchPoint point) {
        this.groupId = 0;
        List<TouchPoint> list = new ArrayList<>();
        items = list;
        list.add(point);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HitGroup.class != obj.getClass()) {
            return false;
        }
        HitGroup other = (HitGroup) obj;
        // Items are ignored, so two single-point groups are equal while both keep id 0.
        return this.groupId == other.groupId;
    }

    @Override
    public final int hashCode() {
        return this.groupId;
    }
}
