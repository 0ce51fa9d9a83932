/*
 * Stateless helpers selected by kind. apply kind 1 wraps a Throwable in a lock-timeout exception,
 * 2 advances a cursor, 4 calls C, 7 returns its byte array, and any other kind encodes an event
 * into bytes. The other interface methods ignore kind: accept calls a() on each element, test
 * negates a Boolean, a delegates JSON reading to c9.a_2.b and run does nothing.
 */
package app.core;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class ObjectFunction implements ValueConsumer, a5.y_2.a_2, c9.a_2.a_3, Function, Predicate, p4.e, Action {
    public final int kind;

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 1:
                {
                    Throwable th = (Throwable) input;
                    throw new b5.a_2("Timed out while trying to acquire the lock.", th);
                }
            case 2:
                // Returns whether the cursor moved, so callers can loop until false.
                return ((Cursor) input).moveToNext();
            case 4:
                return ((pb.b_2) input).C();
            case 7:
                return (byte[]) input;
            default:
                {
                    // The event is encoded with the shared za.t_2.a encoder into an in-memory
                    // stream.
                    ab.b_2 event = (ab.b_2) input;
                    event.getClass();
                    o9.h_2 encoder = za.t_2.a;
                    encoder.getClass();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.a(event, stream);
                    } catch (IOException e) {
                        // encoding errors are ignored; the bytes written so far are returned
                    }
                    return stream.toByteArray();
                }
        }
    }

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        return c9.a_2.b(jsonReader);
    }

    @Override
    public final void accept(Object obj) {
        ((cc.a_2) obj).a();
    }

    @Override
    public final void run() {
    }

    @Override
    public final boolean test(Object obj) {
        // The input must be a non-null Boolean, because unboxing null throws.
        return !(Boolean) obj;
    }

    public ObjectFunction(int kind) {
        this.kind = kind;
    }
}
