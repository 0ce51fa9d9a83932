// Stand-in for Firebase Remote Config's ConfigFetchHandler (renamed remoteconfig.internal.a_2):
// g is its metadata store, j its back-off steps in minutes; a_3 is its FetchResponse.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final b_2 g;

    public a_2(b_2 metadata) {
        this.g = metadata;
    }

    public static class a_3 {
    }
}
