// Stand-in for an unserved SDK's internal (renamed u2.c_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package u2;

public class c_2 {
}
