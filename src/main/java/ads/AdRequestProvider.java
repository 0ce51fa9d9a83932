/*
 * Supplies an ad request together with the listener for its readiness.
 */
package ads;

import app.ads.AdRequestBase;

public interface AdRequestProvider {

    AdRequestBase getRequest();

    AdReadyListener getListener();
}
