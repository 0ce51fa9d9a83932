// Stand-in for an ad-SDK internal (renamed app.ads.TaskSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public interface TaskSource {
}
