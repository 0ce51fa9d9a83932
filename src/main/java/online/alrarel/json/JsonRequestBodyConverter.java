package online.alrarel.json;

import ff.v;

import gb.i_2;
import gb.z_2;

import ih.j_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import qe.g;

import tf.e;
import tf.f;

/**
 * Serializes a value to JSON and wraps the bytes as a request body.
 */
public final class JsonRequestBodyConverter<T> implements j_2 {
    public static final v MEDIA_TYPE;
    public static final Charset UTF_8;
    public final z_2<T> adapter;
    public final i_2 gson;

    @Override // ih.j_2
    public final Object d(Object obj) {
        e buffer = new e();
        nb.b_2 jsonWriter = this.gson.f(new OutputStreamWriter(new f(buffer), UTF_8));
        this.adapter.b(jsonWriter, (T) obj);
        // Close before reading the buffer so the writer's buffered characters reach it.
        jsonWriter.close();
        v mediaType = MEDIA_TYPE;
        tf.i_2 content = buffer.T();
        g.f(content, "content");
        return new ff.z_2(mediaType, content);
    }

    static {
        Pattern pattern = v.d;
        // The declared charset must match the UTF_8 encoding used by the writer.
        MEDIA_TYPE = v.a_2.a("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(i_2 gson, z_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }
}
