/*
 * Returns a builder holding first followed by second, ready for further appends.
 */
package app.core;

public final class BuilderUtil {
    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = Util.newBuilder(first);
        builder.append(second);
        return builder;
    }
}
