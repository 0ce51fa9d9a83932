// Stand-in for an ad-SDK internal (renamed app.ads.NoopResource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class NoopResource extends ContextBinding implements TimeSource, SharedFactory, ej {
}
