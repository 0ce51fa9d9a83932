/*
 * Captures the generic type List<? extends Server> so Gson can deserialize the cached JSON into
 * server objects.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import online.alrarel.domain.model.Server;

public final class ServerListType extends TypeToken<List<? extends Server>> {
}
