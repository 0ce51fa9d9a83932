// Stand-in for Firebase Auth's error-to-Status mapper holder (renamed app.auth.model.ErrorStatuses), named only by the unreached app.auth.model.ResponseHandler; a compile-only shape, nothing runs it.
package app.auth.model;

import com.google.android.gms.common.api.Status;

public final class ErrorStatuses {
    public static Mapper mapper;

    public interface Mapper {
        Status toStatus(String error);
    }
}
