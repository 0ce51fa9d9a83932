// Stand-in for OkHttp 4's ResponseBody (renamed ff.d0_2, z = string), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package ff;

public abstract class d0_2 {
    /**
     * Null here, where OkHttp's string() reads the whole body as text.
     */
    public String z() {
        return null;
    }

    public void close() {
    }
}
