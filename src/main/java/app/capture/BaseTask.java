/*
 * Base for network tasks. Construction builds two TLS contexts whose trust managers come from
 * certificates in the raw resources api_console and api_cloud, then initializes SessionPrefs and
 * ApiUrls with the same context. Subclasses pass one of the two contexts to applySsl before
 * connecting. When a context is null, the connection keeps the platform defaults.
 */
package app.capture;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import app.time.Clock;
import pro.userx.ApiUrls;
import pro.userx.R;

public class BaseTask {
    public final Context context;
    /**
     * Null when the clock is past the cutoff, or when loading failed before the context was
     * created; each field is set independently of the other.
     */
    public SSLContext apiConsoleSslContext;
    public SSLContext apiCloudSslContext;

    public BaseTask(Context ctx) {
        this.context = ctx;
        initSSLContext();
        SessionPrefs.init(ctx);
        ApiUrls.init(ctx);
    }

    /**
     * Runs the same load sequence twice, once per resource, so a failure in one block leaves the
     * other context unaffected.
     */
    private void initSSLContext() {
        // The bundled certificates are only used up to this timestamp
        if (Clock.now() <= 1639180800000L) {
            InputStream inputStream = null;

            try {
                inputStream = this.context.getResources().openRawResource(R.raw.api_console);
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(inputStream, null);
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                this.apiConsoleSslContext = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered, and null randomness
                // uses the default source.
                this.apiConsoleSslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            } catch (Exception e) {
                // Errors are logged and not rethrown, so a bad resource does not stop
                // construction.
                Log.e("BaseTask", "Unable to init api_console ssl", e);
            } finally {
                // The resource stream is closed whether or not loading succeeded.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        if (Clock.now() <= 1639180800000L) {
            InputStream inputStream = null;

            try {
                inputStream = this.context.getResources().openRawResource(R.raw.api_cloud);
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(inputStream, null);
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                this.apiCloudSslContext = SSLContext.getInstance("TLS");
                this.apiCloudSslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            } catch (Exception e) {
                Log.e("BaseTask", "Unable to init api_cloud ssl", e);
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * A socket factory takes effect only if set before the connection is opened, so callers run
     * this before connect(); plain HTTP connections only get a warning.
     */
    public static void applySsl(HttpURLConnection conn, SSLContext sslContext) {
        if (conn instanceof HttpsURLConnection) {
            HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) conn;
            if (sslContext == null) {
                // Keep the platform's default certificate and hostname verification
                UserXLog.logWarning("BaseTask", "SSLContext is null! Using default SSL socket factory");
            } else {
                UserXLog.logWarning("BaseTask", "Initialized secured SSL socket factory");
                httpsUrlConnection.setSSLSocketFactory(sslContext.getSocketFactory());
            }
        } else {
            UserXLog.logWarning("BaseTask", "Using http connection!");
        }
    }
}
