// Stand-in for Firebase Auth's tagged callback holder (renamed app.core.TaggedHandler), named only by the unreached app.auth.model.ResponseHandler; a compile-only shape, nothing runs it.
package app.core;

import com.google.android.gms.common.api.Status;

public final class TaggedHandler {
    public Object data;
    public Object extra;

    public void sendFailure(Status status) {
    }
}
