// Stand-in for an unserved SDK's cache policy companion (renamed app.di.t0_2).
package app.di;

public final class t0_2 {
}
