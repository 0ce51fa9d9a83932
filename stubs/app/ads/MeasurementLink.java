// Stand-in for an ad-SDK internal (renamed app.ads.MeasurementLink), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MeasurementLink {
    public MeasurementLink(Object a, Object b) {}
}
