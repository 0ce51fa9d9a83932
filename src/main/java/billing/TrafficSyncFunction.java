package billing;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.collections.MapsKt;
import app.core.DateFormats;

import kotlin.Pair;

import com.google.firebase.firestore.SetOptions;

import com.google.firebase.firestore.DocumentReference;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.functions.Function;

import logging.Logger;

import io.reactivex.Completable;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;

/**
 * Adds the session's upload/download bytes to the traffic totals read from a snapshot
 * and returns the update of the document in the "anonymous" collection.
 *
 * @param uploadBytes Number of bytes uploaded during the current session.
 * @param downloadBytes Number of bytes downloaded during the current session.
 * @param documentId The document ID.
 **/
public final class TrafficSyncFunction implements Function {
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
        Object traffic = snapshot.get(FieldPath.of("traffic"));
        Map trafficMap = traffic instanceof Map ? (Map) traffic : null;

        Object upload = trafficMap != null ? trafficMap.get("upload") : null;
        // Only Long values are kept. Any other type, such as a Double, counts as 0 before the
        // session bytes are added.
        long existingUpload = upload instanceof Long ? (Long) upload : 0L;

        Object download = trafficMap != null ? trafficMap.get("download") : null;
        long existingDownload = download instanceof Long ? (Long) download : 0L;

        Pair[] pairs = new Pair[3];
        // Totals are cumulative. A stored upload of 1000 plus 250 session bytes writes 1250. This
        // is plain long addition, so it wraps on overflow.
        pairs[0] = new Pair<>("upload", existingUpload + uploadBytes);
        pairs[1] = new Pair<>("download", existingDownload + downloadBytes);
        // The timestamp is taken when apply runs, not when the function is constructed.
        pairs[2] = new Pair<>("updateAt", DateFormats.format(Calendar.getInstance()));
        // The LinkedHashMap keeps the insertion order upload, download, updateAt.
        LinkedHashMap updatedTrafficMap = new LinkedHashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(updatedTrafficMap, pairs);
        Map data = MapsKt.mapOf(new Pair<>("traffic", updatedTrafficMap));

        Logger.log("syncTraffic: " + data);

        DocumentReference ref = FirebaseFirestore.getInstance().collection(collection).document(documentId);
        // The write is returned wrapped in a Completable rather than called directly here.
        return Completable.fromAction(() -> ref.set(data, SetOptions.merge()));
    }
}
