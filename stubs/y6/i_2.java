// Stand-in for an unserved SDK's internal (renamed y6.i_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package y6;

public class i_2 {
}
