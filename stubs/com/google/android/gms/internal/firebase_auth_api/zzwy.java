// Stand-in for Firebase Auth's internal parcelable zzwy, built only by the unreached app.auth.model.ParcelCreator; a compile-only shape, nothing runs it.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;

public final class zzwy {
    public zzwy(ArrayList list) {
    }
}
