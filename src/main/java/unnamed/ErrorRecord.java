/*
 * Carries an error code and message, serialized as ec and em.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ErrorRecord {

    @SerializedName("ec")
    public int errorCode;

    @SerializedName("em")
    public String errorMessage;

}
