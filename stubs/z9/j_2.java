// Stand-in for a one-argument function (apply) (renamed z9.j_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package z9;

public interface j_2 {
    Object apply(Object value);
}
