/*
 * Holds one ad action as a record that Gson maps to and from JSON under the names in each
 * SerializedName, such as pub for the publisher and unit for the unit id; equality and hashing
 * look only at time, actionType and actionNo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ActionRecord {

	@SerializedName("time")
	public String time;

	@SerializedName("feature")
	public String feature;

	@SerializedName("placement")
	public String placement;

	@SerializedName("featureSource")
	public String featureSource;

	@SerializedName("pub")
	public String publisher;

	@SerializedName("actionType")
	public String actionType;

	@SerializedName("unit")
	public long unitId;

	@SerializedName("actionNo")
	public int actionNo;

	@SerializedName("rpm")
	public double rpm;

	@SerializedName("cost")
	public double cost;

	/**
	 * Arguments come in a different order from the fields: time, actionType, rpm, cost, publisher,
	 * unitId, actionNo, then feature, featureSource, placement.
	 */
	public ActionRecord(
			String time, String actionType, double rpm, double cost,
			String publisher, long unitId,
			int actionNo, String feature, String featureSource, String placement
	) {
		this.time = time;
		this.actionType = actionType;
		this.rpm = rpm;
		this.cost = cost;
		this.publisher = publisher;
		this.unitId = unitId;
		this.actionNo = actionNo;
		this.feature = feature;
		this.featureSource = featureSource;
		this.placement = placement;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ActionRecord that = (ActionRecord) o;

		// Needs non-null actionType and time on this record; rpm, cost and the other fields do not
		// affect equality.
		return (actionType.equals(that.actionType) && time.equals(that.time) && actionNo == that.actionNo);
	}

	@Override
	public final int hashCode() {
		int result = 7;
		result = 31 * result + (time == null ? 0 : time.hashCode());
		result = 31 * result + (actionType == null ? 0 : actionType.hashCode());
		result = 31 * result + Integer.valueOf(actionNo).hashCode();
		return result;
	}
}
