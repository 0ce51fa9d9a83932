// Stand-in for an ad-SDK internal (renamed app.ads.jy), named only by the unreached AdCallbackHandler and the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class jy {
}
