// Stand-in for an unserved SDK's internal (renamed metering.MeterReference), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package metering;

public class MeterReference {
    public Object meter;
}
