// Stand-in for an ad-SDK internal (renamed app.ads.te1), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class te1 {
}
