package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The inherited actionsCount starts at 0, and actions starts empty rather than null.
 */
public final class ActionSettingsPayload extends AttributionData {


	@SerializedName("currentAppVersion")
	public Long appVersion2;

	@SerializedName("currentSmartVersion")
	public Long smartVersion2;

	@SerializedName("actions")
	public ArrayList<ActionRecord> actions = new ArrayList<>();

	public ActionSettingsPayload() {
		actionsCount = 0;
	}
}
