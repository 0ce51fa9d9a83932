/*
 * A single-method interface that AutoClosingRoomOpenHelper implements alongside c1.c_2.
 */
package y0;

/**
 * Exposes the c1.c_2 that an implementing object wraps.
 */
public interface DelegatingOpenHelper {
    c1.c_2 getDelegate();
}
