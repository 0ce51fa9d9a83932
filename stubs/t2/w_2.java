// Stand-in for an unserved SDK's internal (renamed t2.w_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package t2;

public class w_2 {
    public Object get() { return null; }
}
