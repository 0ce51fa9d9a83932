// Stand-in for an ad-SDK internal (renamed app.ads.mk1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class mk1 {
}
