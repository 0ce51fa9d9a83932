// Stand-in for an unserved SDK's internal (renamed t5.v0_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package t5;

public class v0_2 {
}
