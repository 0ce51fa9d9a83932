/*
 * Turns a request value into a JSON RequestBody. The value is written with the Gson adapter into
 * an in-memory okio buffer as UTF-8 text, and those bytes are wrapped with the JSON media type.
 */
package online.alrarel.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class JsonRequestBodyConverter<T> implements Converter {
    /**
     * The charset declared in this media type matches UTF_8, which the writer uses, so the header
     * agrees with the body bytes.
     */
    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), UTF_8));
        // The cast is unchecked, so a value of the wrong type fails inside the adapter rather than
        // here.
        this.adapter.write(jsonWriter, (T) obj);
        // Closing flushes the characters the OutputStreamWriter still holds into the buffer, and
        // reading the buffer before this could miss the end of the JSON.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        // Reading the buffer drains it, and each call uses its own buffer, so the body holds
        // exactly this value.
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBody.create(mediaType, content);
    }

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }
}
