// Stand-in for Play services' SafeParcelReader (renamed app.parcel.ParcelReader), named only by the unreached app.auth.model.ParcelCreator; a compile-only shape, nothing runs it.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelReader {
    /**
     * Returns 0 without reading, whereas SafeParcelReader reads the next int of the parcel as the
     * field header.
     */
    public static int readHeader(Parcel parcel) {
        return 0;
    }

    public static void skipField(Parcel parcel, int header) {
    }

    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return null;
    }

    public static void ensureEnd(Parcel parcel, int end) {
    }
}
