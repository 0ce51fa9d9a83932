/*
 * Adds app and smart versions and a list of action records to the attribution data.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ActionSettingsPayload extends AttributionData {


	@SerializedName("currentAppVersion")
	public Long currentAppVersion;

	@SerializedName("currentSmartVersion")
	public Long currentSmartVersion;

	@SerializedName("actions")
	public ArrayList<ActionRecord> actions = new ArrayList<>();

	public ActionSettingsPayload() {
		// Starts the inherited count at zero, matching the empty list.
		actionsCount = 0;
	}
}
