// Stand-in for an ad-SDK internal (renamed app.ads.cj1), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class cj1 {
}
