// Stand-in for an ad-SDK internal (renamed app.ads.s70), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

import java.util.concurrent.Executor;

public class s70 {
    public static Executor e;
}
