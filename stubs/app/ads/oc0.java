// Stand-in for an ad-SDK internal (renamed app.ads.oc0), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public interface oc0 {
}
