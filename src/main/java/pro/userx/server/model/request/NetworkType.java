/*
 * Maps a connection type name to a constant by case-insensitive match.
 */
package pro.userx.server.model.request;

/**
 * The connection type as NetworkInfo names it; NONE without a network, OTHER for any other name.
 */
public enum NetworkType {
    WIFI("WIFI"),
    MOBILE("MOBILE"),
    ETHERNET("ETHERNET"),
    OTHER("OTHER"),
    NONE("NONE");

    private final String value;

    NetworkType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Example: "wifi" gives WIFI, "VPN" gives OTHER, null gives NONE, and "none" also matches
     * NONE.
     */
    public static NetworkType fromValue(String typeName) {
        if (typeName == null) {
            return NONE;
        }
        for (NetworkType type : values()) {
            if (type.value.equalsIgnoreCase(typeName)) {
                return type;
            }
        }
        return OTHER;
    }
}
