// Stand-in for Firestore's SQLite cache that decodes a stored row (g = decode from size and blob) (renamed u9.m0_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package u9;

public class m0_2 {
    public Object g(int size, byte[] blob) {
        return null;
    }
}
