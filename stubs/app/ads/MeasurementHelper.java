// Stand-in for an ad-SDK internal (renamed app.ads.MeasurementHelper), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MeasurementHelper {
    public MeasurementHelper(Object a) {}
}
