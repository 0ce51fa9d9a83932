package unnamed;

import json.JsonField;

/**
 * Fields are serialized under the short JSON keys "ec" and "em".
 */
public final class ErrorRecord {

    @JsonField("ec")
    public int errorCode;

    @JsonField("em")
    public String errorMessage;

}
