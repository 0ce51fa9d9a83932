// Stand-in for an unserved SDK's cached entry (renamed app.di.s0_2): F = when it was stored, in
// milliseconds.
package app.di;

public interface s0_2 {
    long F();
}
