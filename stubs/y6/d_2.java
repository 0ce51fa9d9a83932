// Stand-in for an unserved SDK's internal (renamed y6.d_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package y6;

public interface d_2 {
    void onComplete(i_2 a);
}
