// Stand-in for Firebase Auth's internal API callback (renamed app.auth.model.ApiCallback), named only by the unreached app.auth.model.ResponseHandler; a compile-only shape, nothing runs it.
package app.auth.model;

public interface ApiCallback {
    void onError(String error);

    void onResult(Object result);
}
