/*
 * Provides a singleton one-argument Kotlin function that takes a remote config settings builder as
 * its receiver, sets the minimum fetch interval to 900 seconds (15 minutes) and returns Unit.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInitializer extends Lambda implements Function1 {

	public final static RemoteConfigSettingsInitializer INSTANCE = new RemoteConfigSettingsInitializer();

	// Applies the app's values to the remote config settings builder.
	@Override
	public final Object invoke(Object obj) {
		FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) obj;
		Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
		builder.setMinimumFetchIntervalInSeconds(900L);
		return Unit.INSTANCE;
	}

	public RemoteConfigSettingsInitializer() {
		// Arity 1 matches the single builder argument that invoke casts and null-checks.
		super(1);
	}
}
