// Stand-in for Play services' internal Logger (renamed app.logging.ErrorLog), named only by the unreached app.auth.model.ResponseHandler; a compile-only shape, nothing runs it.
package app.logging;

public final class ErrorLog {
    public void error(Throwable error, String message) {
    }
}
