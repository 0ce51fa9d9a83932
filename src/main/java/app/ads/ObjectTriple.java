/*
 * Immutable group of three untyped values; callers must cast each field back to the type they
 * stored.
 */
package app.ads;

/**
 * Three values kept together; the int is not used.
 */
public final class ObjectTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectTriple(Object first, Object second, Object third, int unused) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
