package unnamed;

import json.JsonField;

import java.util.ArrayList;

/**
 * The inherited actionsCount starts at 0, and actions starts empty rather than null.
 */
public final class ActionSettingsPayload extends AttributionData {


	@JsonField("currentAppVersion")
	public Long appVersion2;

	@JsonField("currentSmartVersion")
	public Long smartVersion2;

	@JsonField("actions")
	public ArrayList<ActionRecord> actions = new ArrayList<>();

	public ActionSettingsPayload() {
		actionsCount = 0;
	}
}
