// Stand-in for Retrofit's GsonResponseBodyConverter (renamed app.ads.hq0; the real class is package-private), built only by the unreached online.alrarel.json.JsonConverterFactory; a compile-only shape, nothing runs it.
package app.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class hq0 implements Converter<ResponseBody, Object> {
    public hq0(Gson gson, int kind, TypeAdapter adapter) {
    }

    /**
     * Returns null without reading the body, unlike Retrofit's Gson converter.
     */
    @Override
    public Object convert(ResponseBody value) {
        return null;
    }
}
