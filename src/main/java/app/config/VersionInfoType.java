/*
 * Captures VersionInfo as a Gson type token so JSON can be deserialized into it.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

public final class VersionInfoType extends TypeToken<VersionInfo> {
}
