package billing;

import af.FirestoreProvider;

import app.core.Analytics;
import app.core.DateFormats;

import de.Pair2;

import ee.MapBuilders;

import fa.ConnectionStateObserver;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import jd.TransformFunction;

import lh.Logger;

import od.DeferredAction;

import q9.DocumentSnapshot;
import q9.FieldPaths;

/**
 * Adds the session's upload/download bytes to the traffic totals read from a snapshot
 * and returns the update of the document in the "anonymous" collection.
 *
 * @param uploadBytes Number of bytes uploaded during the current session.
 * @param downloadBytes Number of bytes downloaded during the current session.
 * @param documentId The document ID.
 **/
public final class TrafficSyncFunction implements TransformFunction {
    public final long uploadBytes;
    public final long downloadBytes;
    /**
     * The constructor always sets this to "anonymous", and callers cannot choose another
     * collection.
     */
    public final String collection;
    public final String documentId;

    public TrafficSyncFunction(long uploadBytes, long downloadBytes, String documentId) {
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.collection = "anonymous";
        this.documentId = documentId;
    }

    @Override
    public final Object apply(Object input) {
        long uploadBytes = this.uploadBytes;
        long downloadBytes = this.downloadBytes;
        String collection = this.collection;
        String documentId = this.documentId;
        DocumentSnapshot snapshot = (DocumentSnapshot) input;

        // A missing or non-map traffic field counts as zero for both totals.
        Object traffic = snapshot.get(FieldPaths.of("traffic"));
        Map trafficMap = traffic instanceof Map ? (Map) traffic : null;

        Object upload = trafficMap != null ? trafficMap.get("upload") : null;
        // Only Long values are kept. Any other type, such as a Double, counts as 0 before the
        // session bytes are added.
        long existingUpload = upload instanceof Long ? (Long) upload : 0L;

        Object download = trafficMap != null ? trafficMap.get("download") : null;
        long existingDownload = download instanceof Long ? (Long) download : 0L;

        Pair2[] pairs = new Pair2[3];
        // Totals are cumulative. A stored upload of 1000 plus 250 session bytes writes 1250. This
        // is plain long addition, so it wraps on overflow.
        pairs[0] = new Pair2<>("upload", existingUpload + uploadBytes);
        pairs[1] = new Pair2<>("download", existingDownload + downloadBytes);
        // The timestamp is taken when apply runs, not when the function is constructed.
        pairs[2] = new Pair2<>("updateAt", DateFormats.format(Calendar.getInstance()));
        // The LinkedHashMap keeps the insertion order upload, download, updateAt.
        LinkedHashMap updatedTrafficMap = new LinkedHashMap<>(Analytics.mapCapacity(3));
        MapBuilders.putAll(updatedTrafficMap, pairs);
        Map data = Analytics.mapOf(new Pair2<>("traffic", updatedTrafficMap));

        Logger.log("syncTraffic: " + data);

        com.google.firebase.firestore.a_2 ref = FirestoreProvider.firestore().a(collection).a(documentId);
        // The write is returned wrapped in a DeferredAction rather than called directly here.
        return new DeferredAction(new ConnectionStateObserver(ref, data));
    }
}
