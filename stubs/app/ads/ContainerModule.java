// Stand-in for an ad-SDK internal (renamed app.ads.ContainerModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ContainerModule {
    public ContainerModule(Object a, Object b) {}
}
