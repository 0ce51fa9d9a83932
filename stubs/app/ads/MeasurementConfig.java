// Stand-in for an ad-SDK internal (renamed app.ads.MeasurementConfig), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MeasurementConfig {
    public MeasurementConfig(Object a, Object b) {}
}
