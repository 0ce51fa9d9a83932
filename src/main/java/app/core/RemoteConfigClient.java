/*
 * Serves three separate roles depending on which constructor built it, reusing the four Object
 * fields for different types in each. The String constructor builds an HTTP client with an extra
 * header interceptor. fetchConfig and fetchSubscription then use buildRequest and execute to get
 * JSON and map it into server or subscription objects. The int constructor with type 2 builds a
 * serial task runner: enqueue queues tasks and starts them on a single-thread executor. The Class
 * constructor builds a keyed store of primitives that addPrimitive fills, allowing at most one
 * primary.
 */
package app.core;

import android.os.Build;
import android.util.Pair;

import app.ads.al1;
import app.ads.cz1;
import app.ads.jz1;
import app.ads.l02;
import app.ads.lk0;
import app.ads.n32;
import app.ads.oz1;
import app.ads.pi;
import app.ads.pz1;
import app.ads.q30;
import app.ads.vv1;
import app.ads.wv1;
import app.ads.yy1;
import app.ads.zc0;

import j$.util.concurrent.ConcurrentHashMap;

import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ff.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import servers.ServerConfig;
import servers.ServerEntry;

public final class RemoteConfigClient {
    /**
     * Host name in the HTTP role, the task queue in the runner role, and the primary entry in the
     * key-store role.
     */
    public Object host;
    /**
     * HTTP client in the HTTP role, the current task in the runner role, and the value from l02.b
     * in the key-store role.
     */
    public Object httpClient;
    /**
     * API key string, the executor's work queue, or the key-manager class, depending on the
     * constructor.
     */
    public Object apiKey;
    /**
     * URL scheme, the single-thread executor, or the primitive map; addPrimitive treats null here
     * as already built.
     */
    public Object scheme;

    public RemoteConfigClient(int type) {
        // Any type other than 2 returns with every field left null.
        if (type != 2) return;
        host = new ArrayDeque();
        httpClient = null;
        apiKey = new LinkedBlockingQueue();
        // One core thread, one maximum thread and a one-second keep-alive over the shared
        // unbounded queue, so submitted tasks run one after another.
        scheme = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, (BlockingQueue)apiKey);
    }

    public RemoteConfigClient(String apiKey) {
        this.apiKey = apiKey;
        this.scheme = "https";
        this.host = "service.example";
        // Copies each setting of a default client into a builder. The new client matches it except
        // for the two flags set to true below and the added interceptor.
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.a_2 builder = new OkHttpClient.a_2();
        builder.a = baseClient.a;
        builder.b = baseClient.b;
        ee.i_2.L(baseClient.c, builder.c);
        ee.i_2.L(baseClient.d, builder.d);
        builder.e = baseClient.e;
        builder.f = baseClient.f;
        builder.g_3 = baseClient.g_3;
        builder.j = baseClient.j;
        builder.k = baseClient.k;
        builder.l_2 = baseClient.l_2;
        builder.m = baseClient.m;
        builder.n = baseClient.n;
        builder.o_2 = baseClient.o_2;
        builder.p = baseClient.p;
        builder.q = baseClient.q;
        builder.r = baseClient.r;
        builder.s = baseClient.s;
        builder.t = baseClient.t;
        builder.u = baseClient.u;
        builder.v = baseClient.v;
        builder.w = baseClient.w;
        builder.x = baseClient.x;
        builder.y = baseClient.y;
        builder.z = baseClient.z;
        builder.A = baseClient.A;
        builder.B = baseClient.B;
        builder.C = baseClient.C;
        builder.D = baseClient.D;
        builder.h = true;
        builder.i = true;
        HeaderInterceptor interceptor = new HeaderInterceptor();
        // Added to the builder's c list after the entries copied from the base client, so it
        // follows them.
        builder.c.add(interceptor);
        this.httpClient = new OkHttpClient(builder);
    }

    public final ServerConfig fetchConfig() {
        try {
            String path = new String(new byte[]{});
            String rawJson = execute(buildRequest(path, new Pair[0]));
            JSONObject json = new JSONObject(rawJson);
            JsonKeys keySet = new JsonKeys();
            ServerConfig config = new ServerConfig();
            json.optInt(keySet.jsonKey1);
            json.optString(keySet.jsonKey2);
            config.content = new pi();
            // getJSONObject throws when this section is absent, while the optInt and optString
            // reads fall back to 0 or an empty string for missing fields.
            JSONObject serverSection = json.getJSONObject(keySet.jsonKey3);
            config.content.a = json.optInt(keySet.jsonKey4);
            config.content.b = new ArrayList();
            JSONArray serverArray = serverSection.optJSONArray(keySet.jsonKey5);
            int index = 0;
            // Each array element becomes one ServerEntry in array order; an empty array gives an
            // empty list.
            while (index < serverArray.length()) {
                JSONObject serverObj = serverArray.getJSONObject(index);
                ServerEntry server = new ServerEntry();
                server.name = serverObj.optString(keySet.jsonKey6);
                server.host = serverObj.optString(keySet.jsonKey7);
                server.config = serverObj.optString(keySet.jsonKey8);
                serverObj.optInt(keySet.jsonKey9);
                serverObj.optInt(keySet.jsonKey10);
                ((List) config.content.b).add(server);
                index++;
            }
            return config;
        } catch (JSONException e) {
            // JSONException is checked, so sneakyThrow rethrows it unwrapped even though
            // fetchConfig declares no throws.
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the device name as the only extra query parameter and splits the reply into a status
     * part and a subscription part. If either section is missing, getJSONObject throws
     * JSONException to the caller.
     */
    public final SubscriptionResult fetchSubscription(String deviceName) throws JSONException {
        Pair[] params = new Pair[1];
        String key = new String(new byte[]{});
        params[0] = new Pair(key, deviceName);
        String path = new String(new byte[]{});
        String rawJson = execute(buildRequest(path, params));
        JSONObject json = new JSONObject(rawJson);
        ConfigKeys keySet = new ConfigKeys();
        JSONObject statusSection = json.getJSONObject(keySet.key1);
        zc0 status = new zc0(1);
        status.b = statusSection.optString(keySet.key2);
        status.c = statusSection.optString(keySet.key3);
        status.d = statusSection.optString(keySet.key4);
        JSONObject subscriptionSection = json.getJSONObject(keySet.key5);
        SubscriptionInfo subscription = new SubscriptionInfo();
        subscription.id = subscriptionSection.optString(keySet.key6);
        subscription.plan = subscriptionSection.optString(keySet.key7);
        subscription.status = subscriptionSection.optString(keySet.key8);
        subscription.expiry = subscriptionSection.optString(keySet.key9);
        SubscriptionResult result = new SubscriptionResult(0);
        result.data = status;
        result.extra = subscription;
        return result;
    }

    /**
     * Builds the request URL from the stored scheme and host. It then adds device attributes as
     * query parameters, appends the path one segment at a time, and adds the API key followed by
     * the caller's parameters.
     */
    public final ff.y_2 buildRequest(String path, Pair... params) {
        ff.t_2.a_2 urlBuilder = new ff.t_2.a_2();
        urlBuilder.h((String) this.scheme);
        urlBuilder.e((String) this.host);
        HashMap deviceInfo = new HashMap();
        deviceInfo.put("", new String(new byte[]{}));
        deviceInfo.put("debug", "false");
        deviceInfo.put("api", "" + Build.VERSION.SDK_INT);
        deviceInfo.put("vendor", Build.MANUFACTURER);
        deviceInfo.put("brand", Build.BRAND);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("board", Build.BOARD);
        deviceInfo.put("device", Build.DEVICE);
        deviceInfo.put("product", Build.PRODUCT);
        deviceInfo.put("display", Build.DISPLAY);
        deviceInfo.put("fingerprint", Build.FINGERPRINT);
        deviceInfo.put("", Build.ID);
        // HashMap iteration order is unspecified, so the order of these device parameters in the
        // URL can differ between builds.
        for (Map.Entry entry : (Set<Map.Entry>) deviceInfo.entrySet()) {
            urlBuilder.a((String)entry.getKey(), (String)entry.getValue());
        }
        int i = 0;
        do {
            // Finds the next '/' or '\' from i, and each piece between separators becomes a
            // segment. For path "a/b", i=0 gives end 1 with a separator after it. Next, i=2 gives
            // end 3, the length, with none after it. Then i=4 exceeds the length and stops the
            // loop.
            int segmentEnd = gf.b_2.f(path, i, path.length(), "/\\");
            boolean hasTrailing = segmentEnd < path.length();
            urlBuilder.g(path, i, segmentEnd, hasTrailing, false);
            i = segmentEnd + 1;
        } while (i <= path.length());
        String queryKey = new String(new byte[]{});
        urlBuilder.a(queryKey, (String) this.apiKey);
        // Caller parameters are added after the API key, in array order.
        for (Pair param : params) {
            urlBuilder.a((String) param.first, (String) param.second);
        }
        ff.t_2 url = urlBuilder.b();
        ff.y_2.a_2 builder = new ff.y_2.a_2();
        builder.a_5 = url;
        return builder.a();
    }

    /**
     * Runs the call and returns the body as a string, or null when the response has no body; the
     * body is closed after it is read.
     */
    public final String execute(ff.y_2 request) {
        String result = null;
        OkHttpClient okHttpClient = (OkHttpClient) this.httpClient;
        ff.d0_2 response = okHttpClient.a(request).e().g_3;
        if (response != null) {
            result = response.z();
            response.close();
        }
        return result;
    }

    /**
     * Walks the pool's connections. For each one whose p list is empty, it removes the connection,
     * sets its j flag and closes its socket. Connections with entries in p stay in the pool.
     */
    public final void evictIdleConnections() {
        jf.j_2 pool = (jf.j_2) ((OkHttpClient) this.httpClient).b.b;
        Iterator<jf.f> iterator = pool.e.iterator();
        while (iterator.hasNext()) {
            jf.f connection = iterator.next();
            Socket socket;
            // The emptiness check and the removal happen under the connection's lock, while the
            // socket is closed after the lock is released.
            synchronized (connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove();
                    connection.j = true;
                    socket = connection.d;
                } else {
                    socket = null;
                }
            }
            if (socket != null) {
                gf.b_2.d(socket);
            }
        }
        // c.a() on the pool runs only when no connection remains after the loop.
        if (pool.e.isEmpty()) {
            pool.c.a();
        }
    }

    /**
     * Sets task.a to this runner and queues the task. A task is polled and started on the executor
     * only when no current task is stored. With an empty queue and no current task, the new task
     * comes straight back out and starts; otherwise it waits in the queue.
     */
    public final void enqueue(al1 task) {
        task.a = this;
        ArrayDeque queue = (ArrayDeque) this.host;
        queue.add(task);
        al1 current = (al1) this.httpClient;
        if (current == null) {
            al1 next = (al1) queue.poll();
            this.httpClient = next;
            if (next != null) {
                Executor executor = (ThreadPoolExecutor) this.scheme;
                next.executeOnExecutor(executor);
            }
        }
    }

    public final void addPrimitive(Object p, n32 key, boolean isPrimary) throws GeneralSecurityException {
        vv1 keyset;
        // A null map marks the store as built, and any later addition is rejected.
        if (this.scheme == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        // Only status code 3 is accepted; any other status throws "only ENABLED key is allowed".
        if (key.H() == 3) {
            ConcurrentMap primitiveMap = (ConcurrentMap) this.scheme;
            Integer idRequirement;
            int outputPrefixType = key.C();
            // Prefix type 4 is treated as raw and gets no id requirement; every other type takes
            // the key's id.
            boolean isRaw = outputPrefixType == 4;
            if (isRaw) {
                idRequirement = null;
            } else {
                idRequirement = key.y();
            }
            if (isRaw) {
                if (idRequirement != null) {
                    throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
                }
            } else if (idRequirement == null) {
                throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
            }
            jz1 keysetKey = new jz1(key.z().D(),
                    key.z().C(),
                    key.z().z(),
                    key.C(),
                    idRequirement);
            cz1 registry = cz1.b;
            q30 keyManager;
            try {
                // The registry lookup is tried first; when it throws, a fallback yy1 is built from
                // the same keysetKey.
                keyManager = ((oz1) registry.a.get()).a(keysetKey);
            } catch (GeneralSecurityException e) {
                try {
                    if (false) throw new GeneralSecurityException();
                    keyManager = new yy1(keysetKey);
                } catch (GeneralSecurityException inner) {
                    throw new pz1(0, "Creating a LegacyProtoKey failed", inner);
                }
            }
            byte[] prefix;
            // Cases 1, 2 and 4 build a five-byte prefix: a marker byte, then the key id as four
            // big-endian bytes. Case 3 uses no prefix. For id 0x01020304 in case 1, the prefix is
            // 01 01 02 03 04.
            switch (EnumSupport.ordinal(key.C())) {
                case 1: {
                    int keyIdValue = key.y();
                    prefix = ByteBuffer.allocate(5).put((byte)1).putInt(keyIdValue).array();
                    break;
                }
                case 2: {
                    int keyIdValue = key.y();
                    prefix = ByteBuffer.allocate(5).put((byte)0).putInt(keyIdValue).array();
                    break;
                }
                case 3: {
                    prefix = new byte[0];
                    break;
                }
                case 4: {
                    int keyIdValue = key.y();
                    prefix = ByteBuffer.allocate(5).put((byte)0).putInt(keyIdValue).array();
                    break;
                }
                default:
                    throw new GeneralSecurityException("unknown output prefix type");
            }
            int status = key.H();
            int prefixType = key.C();
            int keyId = key.y();
            keyset = new vv1(p, prefix, status, prefixType, keyId, keyManager);
            ArrayList newEntry = new ArrayList();
            newEntry.add(keyset);
            byte[] idKey = keyset.a();
            wv1 identifier = new wv1(idKey);
            // put returns the previous list. When one existed, the entry is replaced by an
            // unmodifiable copy of the old list plus the new keyset, so keys with equal prefixes
            // build up in insertion order.
            List oldList = (List) primitiveMap.put(identifier, Collections.unmodifiableList(newEntry));
            if (oldList != null) {
                ArrayList combined = new ArrayList();
                combined.addAll(oldList);
                combined.add(keyset);
                primitiveMap.put(identifier, Collections.unmodifiableList(combined));
            }
            // Only one primary is allowed; a second call with isPrimary true throws
            // IllegalStateException.
            if (isPrimary) {
                if (this.host != null) {
                    throw new IllegalStateException("you cannot set two primary primitives");
                }
                this.host = keyset;
            }
        } else {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
    }

    public final lk0 createKeyManager() {
        return new lk0(this);
    }

    public RemoteConfigClient(Class keyManagerClass) {
        // Key-store role: the primitive map, the key-manager class, and an initial value from
        // l02.b.
        this.scheme = new ConcurrentHashMap();
        this.apiKey = keyManagerClass;
        this.httpClient = l02.b;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown as is and the
        // declared return type is never reached.
        throw (T) thrown;
    }

}
