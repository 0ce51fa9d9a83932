// Stand-in for an ad-SDK internal (renamed app.ads.zd2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class zd2 {
}
