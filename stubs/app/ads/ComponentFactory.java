// Stand-in for an ad-SDK internal (renamed app.ads.ComponentFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ComponentFactory {
    public ComponentFactory.Create create(Object a) { return null; }
    public static class Create {
        public Object build() { return null; }
    }
}
