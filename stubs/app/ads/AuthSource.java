// Stand-in for an ad-SDK internal (renamed app.ads.AuthSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AuthSource extends RequestTimeoutBinding implements TaskSource {
}
