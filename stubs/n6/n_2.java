// Stand-in for an unserved SDK's internal (renamed n6.n_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package n6;

public class n_2 {
}
