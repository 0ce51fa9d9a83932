// Stand-in for Tink's PrfMac key holder (renamed app.auth.model.MacParams), named only by the unreached app.auth.model.MacThreadLocal; a compile-only shape, nothing runs it.
package app.auth.model;

import java.security.Key;

public final class MacParams {
    public String algorithm;
    public Key key;
}
