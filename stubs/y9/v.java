// Stand-in for a service state (Healthy) (renamed y9.v), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package y9;

public enum v {
    Healthy
}
