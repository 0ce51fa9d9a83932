// Stand-in for an unserved SDK's internal (renamed bc.d_2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package bc;

public class d_2 {
    public static Object g_3;
}
