// Stand-in for an ad-SDK internal (renamed app.ads.fj0), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

import java.util.concurrent.Executor;

public class fj0 {
    public Executor a;
}
