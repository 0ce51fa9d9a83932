// Stand-in for an unserved SDK's internal (renamed m5.a_2, the auth failure that AdCallbackHandler.fetchTokenData declares), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package m5;

public class a_2 extends Exception {
}
