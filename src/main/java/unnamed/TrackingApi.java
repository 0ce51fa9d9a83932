package unnamed;

import ff.d0_2;

/**
 * Install and conversion both send a whole AttributionData. Only registerActions takes a different
 * payload.
 */
interface TrackingApi {
    @kh.o("Install.php")
    ih.b_2<d0_2> install(@kh.a_2 AttributionData data);
    @kh.o("Conversion.php")
    ih.b_2<d0_2> conversion(@kh.a_2 AttributionData data);
    @kh.o("RegisterActions.php")
    ih.b_2<d0_2> registerActions(@kh.a_2 ActionSettingsPayload payload);
}
