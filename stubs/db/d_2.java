// Stand-in for Firebase Remote Config's ConfigContainer (renamed db.d_2): one fetched or active set
// of config values.
package db;

public class d_2 {
}
