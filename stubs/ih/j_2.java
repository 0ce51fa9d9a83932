// Stand-in for Retrofit's Converter (renamed ih.j_2, d = convert; a_2 = its Factory, b responseBodyConverter, a requestBodyConverter), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package ih;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface j_2<F, T> {
    T d(F value);

    abstract class a_2 {
        public j_2<ff.d0_2, ?> b(Type type, Annotation[] annotations, g0_2 retrofit) {
            return null;
        }

        public j_2 a(Type type) {
            return null;
        }
    }
}
