// Stand-in for Firebase encoders' EncodingException (renamed l9.b_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package l9;

public class b_2 extends RuntimeException {
}
