// Stand-in for an ad-SDK internal (renamed app.ads.MeasurementFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MeasurementFactory {
    public MeasurementFactory(Object a, Object b, Object c) {}
}
