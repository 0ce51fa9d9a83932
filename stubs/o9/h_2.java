// Stand-in for Firebase's protobuf encoder (a = encode) (renamed o9.h_2), named only by the unreached app.core.ObjectFunction; a compile-only shape, nothing runs it.
package o9;

import java.io.IOException;
import java.io.OutputStream;

public interface h_2 {
    void a(Object value, OutputStream stream) throws IOException;
}
