/*
 * Rebuilds a zzwy from a Parcel. It walks each field up to the end position taken from the header,
 * keeps the typed list of zzww read from field 2 and skips every other field.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzww;
import com.google.android.gms.internal.firebase_auth_api.zzwy;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits hold the field id; only field 2 is read.
            if ((65535 & readInt) != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                // If field 2 appears more than once, the last list read wins; if it never appears,
                // zzwy is built with null.
                arrayList = ParcelReader.readTypedList(parcel, readInt, zzww.CREATOR);
            }
        }
        ParcelReader.ensureEnd(parcel, end);
        return new zzwy(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzwy[i];
    }
}
