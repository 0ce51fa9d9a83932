// Stand-in for an unserved SDK's internal (renamed app.core.d0_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.core;

public class d0_2 {
}
