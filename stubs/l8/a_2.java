// Stand-in for Firebase A/B testing's AbtException (renamed l8.a_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package l8;

public class a_2 extends Exception {
}
