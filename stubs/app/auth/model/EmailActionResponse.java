// Stand-in for Firebase Auth's email-action response (renamed app.auth.model.EmailActionResponse), named only by the unreached app.auth.model.ResponseHandler; a compile-only shape, nothing runs it.
package app.auth.model;

public final class EmailActionResponse {
}
