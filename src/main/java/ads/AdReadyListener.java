/*
 * Callback that receives a FlaggedAdRequest once its ad is ready.
 */
package ads;

public interface AdReadyListener {

    void onAdReady(FlaggedAdRequest request);
}
