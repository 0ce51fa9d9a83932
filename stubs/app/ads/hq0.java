// Stand-in for Retrofit's GsonResponseBodyConverter (renamed app.ads.hq0), built only by the unreached online.alrarel.json.JsonConverterFactory; a compile-only shape, nothing runs it.
package app.ads;

public final class hq0 implements ih.j_2 {
    public hq0(gb.i_2 gson, int kind, gb.z_2 adapter) {
    }

    @Override
    public Object d(Object value) {
        return null;
    }
}
