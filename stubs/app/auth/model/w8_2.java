// Stand-in for Guava's CharMatcher (q = its default instance) (renamed app.auth.model.w8_2), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package app.auth.model;

public class w8_2 {
    public static w8_2 q;
}
