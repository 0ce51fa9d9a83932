// Stand-in for an unserved SDK's internal (renamed r2.h_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package r2;

public class h_2 {
}
