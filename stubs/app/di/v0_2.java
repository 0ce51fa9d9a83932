// Stand-in for an unserved SDK's cache policy (renamed app.di.v0_2): b is the clock it ages
// entries by.
package app.di;

public final class v0_2 {
    public final c5.a_2 b;

    public v0_2(c5.a_2 clock) {
        this.b = clock;
    }
}
