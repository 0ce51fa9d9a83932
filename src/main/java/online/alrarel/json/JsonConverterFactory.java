package online.alrarel.json;

import app.ads.hq0;

import ff.d0_2;

import gb.i_2;

import ih.g0_2;
import ih.j_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Both converters reuse one gson instance and resolve an adapter for the exact type requested.
 */
public final class JsonConverterFactory extends j_2.a_2 {
    public final i_2 gson;

    public JsonConverterFactory(i_2 gson) {
        this.gson = gson;
    }

    @Override // ih.j_2.a_2
    public final j_2<d0_2, ?> b(Type type, Annotation[] annotations, g0_2 retrofit) {
        // The body converter is built from the same gson instance and an adapter for the declared
        // type.
        return new hq0(this.gson, 25, this.gson.d(mb.a_2.get(type)));
    }

    @Override // ih.j_2.a_2
    public final j_2 a(Type type) {
        return new JsonRequestBodyConverter<>(this.gson, this.gson.d(mb.a_2.get(type)));
    }
}
