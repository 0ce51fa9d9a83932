/*
 * Callback that receives a SimpleAdRequest when that request completes.
 */
package ads;

public interface AdRequestListener {

    public void onRequestComplete(SimpleAdRequest request);
}
