// Stand-in for an ad-SDK internal (renamed app.ads.rj0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class rj0 {
}
