// Stand-in for Firebase Auth's internal parcelable zzww, named only by the unreached app.auth.model.ParcelCreator; a compile-only shape, nothing runs it.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

public final class zzww {
    public static Parcelable.Creator CREATOR;
}
