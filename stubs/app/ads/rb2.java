// Stand-in for an ad-SDK internal (renamed app.ads.rb2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class rb2 {
    public static int b;
}
