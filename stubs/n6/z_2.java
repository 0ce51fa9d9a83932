// Stand-in for an unserved SDK's internal (renamed n6.z_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package n6;

import h1.p;

public interface z_2 {
    p e(n_2 a);
}
