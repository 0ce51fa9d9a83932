/*
 * Parcelable creator that rebuilds zzavc objects from a Parcel and makes zzavc arrays of the
 * requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzavc;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzavc(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzavc[size];
    }
}
