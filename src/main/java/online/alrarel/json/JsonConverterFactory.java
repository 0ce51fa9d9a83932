/*
 * Gives Retrofit Gson-backed converters in both directions. Each call looks up a TypeAdapter for
 * the requested type and wraps it, in hq0 for response bodies and in JsonRequestBodyConverter for
 * request bodies.
 */
package online.alrarel.json;

import app.ads.hq0;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The annotations and the Retrofit instance are not read, so this factory offers a
        // converter for every type it is asked about.
        return new hq0(this.gson, 25, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
