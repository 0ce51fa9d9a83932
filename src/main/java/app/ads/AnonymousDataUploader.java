/*
 * Writes the anonymous user's device info or purchase state into the Firestore document keyed by
 * the stored anonymous id, deletes that document, or loads hermetic flag overrides from a text
 * file. uploadPayload chooses a branch from the upload type, builds an ordered map and passes it
 * to writeToFirestore. Deletion skips the map and runs through TrafficSyncFunction once the
 * document reference resolves. loadHermeticOverrides parses the overrides file at most once under
 * the HermeticCache lock and stores the outcome, present or empty, in HermeticCache.cached, so
 * later calls return it without reading the disk.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;
import android.util.Log;

import com.apphud.sdk.domain.ApphudSubscription;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.core.DateFormats;
import app.core.IndexedCall;
import callbacks.IndexedAction;
import callbacks.IndexedCallback;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FieldValue;
import app.scheduling.DispatchAdapter;
import handlers.IndexedFailureHandler;
import handlers.IndexedHandler;
import hermetic.EmptyOverrideSource;
import hermetic.Hermetic;
import hermetic.HermeticCache;
import hermetic.HermeticFlags;
import hermetic.OverrideSource;
import hermetic.ParsedOverrides;
import hermetic.PresentOverrideSource;
import hermetic.UserManagerHolder;
import identity.AnonymousIdStore;
import billing.TrafficSyncFunction;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.Completable;
import io.reactivex.Single;
import state.AppStateHolder;
import androidx.collection.SimpleArrayMap;

/**
 * Writes the device info or the purchase state of the anonymous user to the "anonymous"
 * Firestore collection, or removes the anonymous document. Also supplies the hermetic flag
 * overrides read from the app's data dir.
 */
public final class AnonymousDataUploader implements ContextAction, Hermetic, AppStateHolder {
  /**
   * Context used to locate the overrides directory and to collect device info; it stays null when
   * the no-argument constructor is used.
   */
  public Context appContext;

  public AnonymousDataUploader(Context context) {
    this.appContext = context;
  }

  /**
   * Leaves appContext null, so any path that reads the context receives null.
   */
  public AnonymousDataUploader() {}

  @Override
  public Object loadHermeticOverrides() {
    Context context = this.appContext;
    Object flags = HermeticFlags.state;
    OverrideSource result;
    // The class-level lock means only the first caller can parse the file; callers blocked behind
    // it find the cached source and return it.
    synchronized (HermeticCache.class) {
      result = HermeticCache.cached;
      if (result == null) {
        String type = Build.TYPE;
        String tags = Build.TAGS;
        // overrides are only read on eng or userdebug builds signed with dev or test keys
        if (!type.equals("eng") && !type.equals("userdebug")
            || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
          // The empty source is cached as well, so on other builds the file is never looked for on
          // later calls.
          result = EmptyOverrideSource.INSTANCE;
        } else {
          UserManager userManager = UserManagerHolder.userManager;
          // On API 24 and higher the directory comes from device-protected storage, which Android
          // allows reading before the user unlocks the device.
          if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
            context = context.createDeviceProtectedStorageContext();
          }
          // Disk access is allowed for this thread only while reading; the finally block restores
          // the saved policy even when parsing throws.
          StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
          try {
            StrictMode.allowThreadDiskWrites();
            File overridesFile = null;
            try {
              // getDir creates the private directory when it is missing; a RuntimeException here
              // is logged and handled the same way as a missing file.
              overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
            } catch (RuntimeException e) {
              Log.e("HermeticFileOverrides", "no data dir", e);
            }
            OverrideSource fileSource;
            if (overridesFile != null && overridesFile.exists()) {
              fileSource = new PresentOverrideSource(overridesFile);
            } else {
              fileSource = EmptyOverrideSource.INSTANCE;
            }
            if (!fileSource.isPresent()) {
              result = EmptyOverrideSource.INSTANCE;
            } else {
              File file = (File) fileSource.get();
              try (BufferedReader reader =
                  new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                SimpleArrayMap overrides = new SimpleArrayMap<>();
                HashMap decodedValues = new HashMap<>();
                while (true) {
                  String line = reader.readLine();
                  if (line == null) {
                    break;
                  }
                  // each line is "<namespace> <flag> <value>"
                  String[] parts = line.split(" ", 3);
                  // With a limit of 3, spaces after the second one stay in the value, so "ns f a
                  // b" gives the value "a b". A line such as "ns f" splits into only 2 parts and
                  // is skipped with an error log.
                  if (parts.length != 3) {
                    Log.e("HermeticFileOverrides", "Invalid: " + line);
                    continue;
                  }
                  String namespace = new String(parts[0]);
                  String flagName = Uri.decode(new String(parts[1]));
                  // The raw encoded text is the lookup key, so a value that repeats on many lines
                  // is decoded only once.
                  String value = (String) decodedValues.get(parts[2]);
                  if (value == null) {
                    String rawValue = new String(parts[2]);
                    value = Uri.decode(rawValue);
                    // short values and values that needed no decoding are cached for reuse
                    if (value.length() < 1024 || value == rawValue) {
                      decodedValues.put(rawValue, value);
                    }
                  }
                  // Flags are grouped per namespace; a later line with the same namespace and flag
                  // replaces the earlier value.
                  if (!overrides.containsKey(namespace)) {
                    overrides.put(namespace, new SimpleArrayMap<>());
                  }
                  ((SimpleArrayMap) overrides.getOrDefault(namespace, null)).put(flagName, value);
                }
                Log.w("HermeticFileOverrides",
                    "Parsed " + file.toString() + " for Android package " + context.getPackageName());
                result = new PresentOverrideSource(new ParsedOverrides(overrides));
              } catch (IOException e) {
                // A read error escapes as an unchecked exception before the cache is assigned, so
                // the next call tries the file again.
                throw new RuntimeException(e);
              }
            }
          } finally {
            StrictMode.setThreadPolicy(policy);
          }
        }
        // Both outcomes are cached, so an empty result is never retried.
        HermeticCache.cached = result;
      }
    }
    return result;
  }

  @Override
  public void configureWith(Object config) {
    // config must be a ContextListener, or the cast throws ClassCastException; the listener
    // receives appContext as it is, including null.
    Context context = this.appContext;
    ((ContextListener) config).apply(context);
  }

  /** Merges the map into the anonymous user's document. */
  public static final void writeToFirestore(String anonymousId, LinkedHashMap map) {
    // The Single resolves the document reference, and DispatchAdapter writes the map with the id
    // in flatMap. Subscribing starts the chain at once, and success and failure each go to their
    // own indexed callback.
    com.google.firebase.firestore.DocumentReference document =
        FirebaseFirestore.getInstance().collection("anonymous").document(anonymousId);
    Single write =
        new SingleCreate<>(new IndexedCall(6, document)).flatMap(new DispatchAdapter(anonymousId, map));
    write.subscribe(new ConsumerSingleObserver<>(new IndexedCallback(2), new IndexedFailureHandler(2)));
  }

  public static void uploadPayload(
      AnonymousDataUploader anonymousDataUploader, int uploadType, List purchases, int defaultsMask) {
    ApphudSubscription subscription = null;
    Object firstPurchase = null;
    // Bit 2 of defaultsMask drops the purchases argument. A purchase upload then writes the delete
    // sentinel and removes the purchase field.
    if ((defaultsMask & 2) != 0) {
      purchases = null;
    }
    String anonymousId = (String) AnonymousIdStore.anonymousId.getValue();
    LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
    // the upload type arrives as ordinal + 1, 0 stands for null
    if (uploadType == 0) {
      throw new NullPointerException();
    }
    // Ordinal 0 uploads device info, 1 the purchase and 2 deletes the document; any other value
    // returns without writing. For example, uploadType 3 gives ordinal 2.
    int ordinal = uploadType - 1;
    Object payload;
    String key;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          return;
        }
        // removes the whole anonymous document
        com.google.firebase.firestore.DocumentReference document =
            FirebaseFirestore.getInstance().collection("anonymous").document(anonymousId);
        SingleCreate source = new SingleCreate<>(new IndexedCall(6, document));
        Completable deletion = new SingleFlatMapCompletable<>(source, new TrafficSyncFunction(0L, 0L, anonymousId));
        deletion.subscribe(new CallbackCompletableObserver(new IndexedAction(8), new IndexedHandler(3)));
        return;
      }
      // Only the first element counts, and an empty list leaves firstPurchase null. The cast
      // throws ClassCastException if that element is not an ApphudSubscription.
      if (purchases != null) {
        if (!purchases.isEmpty()) {
          firstPurchase = purchases.get(0);
        }
        subscription = (ApphudSubscription) firstPurchase;
        firstPurchase = subscription;
      }
      if (firstPurchase == null) {
        // With no purchase, a delete sentinel is sent, so the purchase field is removed from the
        // document instead of being set to null.
        payload = FieldValue.delete();
      } else {
        LinkedHashMap<String, Object> purchase = new LinkedHashMap<>();
        payload = purchase;
        purchase.put("product_id", subscription.getProductId());
        purchase.put("product_expired_at", subscription.getExpiresAt());
        purchase.put("product_auto_renewable", subscription.isAutoRenewEnabled());
      }
      key = "purchase";
    } else {
      Calendar now = Calendar.getInstance();
      // The device-info branch also stamps lastLogin with the current time in the same write.
      linkedHashMap.put("lastLogin", DateFormats.format(now));
      payload = AnonymousIdStore.collectDeviceInfo(anonymousDataUploader.appContext);
      key = "deviceInfo";
    }
    // Exactly one payload key is added. In the device-info case it follows lastLogin in the map's
    // insertion order.
    linkedHashMap.put(key, payload);
    writeToFirestore(anonymousId, linkedHashMap);
  }
}
