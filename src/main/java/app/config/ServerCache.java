/*
 * Caches a server list as JSON in private shared preferences along with the time it was saved, and
 * returns it only while it is under an hour old. ServerListType supplies the generic list type
 * Gson needs to rebuild the list.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import online.alrarel.domain.model.Server;

public final class ServerCache {

	public final SharedPreferences prefs;

	public ServerCache(Context context) {
		this.prefs = context.getSharedPreferences("vpn_server_list", Context.MODE_PRIVATE);
	}

	public final void saveServers(ArrayList<Server> servers) {
		Gson gson = new Gson();
		String json = gson.toJson(servers);
		SharedPreferences.Editor edit = this.prefs.edit();
		edit.putString("server_list_key", json);
		edit.apply();
		// The timestamp is in milliseconds since the epoch, and getCachedServers compares it with
		// the current time.
		edit.putLong("timestamp_key", new Date().getTime());
		edit.apply();
	}

	// Returns the cached list only while it is less than an hour old.
	public final List<Server> getCachedServers() {
		SharedPreferences sharedPreferences = this.prefs;
		// The default of 0 means nothing was ever saved, so the method returns null.
		long timestamp = sharedPreferences.getLong("timestamp_key", 0);
		boolean isFresh = false;
		if (timestamp > 0) {
			long time = new Date().getTime() - timestamp;
			// toHours truncates, so an age of 59 minutes gives 0 and counts as fresh, while 60
			// minutes gives 1 and does not.
			if (TimeUnit.MILLISECONDS.toHours(time) < 1) {
				isFresh = true;
			}
		}
		if (!isFresh) {
			return null;
		}
		String string = sharedPreferences.getString("server_list_key", "");
		boolean isBlank = string == null || StringsKt.isBlank(string);
		if (!isBlank) {
			return (List) new Gson().fromJson(string, new ServerListType().getType());
		}
		return null;
	}
}
