// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (renamed
// cb.e): a fetch refused because the app fetched too often.
package cb;

public class e extends Exception {
}
