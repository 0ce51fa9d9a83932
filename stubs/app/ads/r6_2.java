// Stand-in for an ad-SDK internal (renamed app.ads.r6_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class r6_2 {
}
