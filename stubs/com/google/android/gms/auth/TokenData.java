// Stand-in for Play services auth's TokenData, named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package com.google.android.gms.auth;

public class TokenData {
}
