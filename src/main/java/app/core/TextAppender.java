/*
 * Writes text, then the separator character, then next onto the same builder, in that order.
 */
package app.core;

public final class TextAppender {
    public static void append(StringBuilder builder, String text, char separator, String next) {
        builder.append(text);
        builder.append(separator);
        builder.append(next);
    }
}
