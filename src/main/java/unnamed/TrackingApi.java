/*
 * The Retrofit interface for the tracking backend. install and conversion each POST an
 * AttributionData body, and registerActions posts an ActionSettingsPayload. Every call returns the
 * raw ResponseBody.
 */
package unnamed;

import okhttp3.ResponseBody;

interface TrackingApi {
    @retrofit2.http.POST("Install.php")
    retrofit2.Call<ResponseBody> install(@retrofit2.http.Body AttributionData data);
    @retrofit2.http.POST("Conversion.php")
    retrofit2.Call<ResponseBody> conversion(@retrofit2.http.Body AttributionData data);
    @retrofit2.http.POST("RegisterActions.php")
    retrofit2.Call<ResponseBody> registerActions(@retrofit2.http.Body ActionSettingsPayload payload);
}
