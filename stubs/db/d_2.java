// Stand-in for Firebase Remote Config's ConfigContainer (renamed db.d_2): one fetched or active set
// of config values.
package db;

import org.json.JSONArray;

public class d_2 {
    // d: its A/B experiments, named only by an unreached arm of app.core.MultiCallback.
    public JSONArray d;
}
