// Stand-in for Retrofit's Retrofit (renamed ih.g0_2), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package ih;

public final class g0_2 {
}
