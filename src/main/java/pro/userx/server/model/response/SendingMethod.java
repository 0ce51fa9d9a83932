/*
 * Upload network rule, one of two values with no further data.
 */
package pro.userx.server.model.response;

/**
 * ANY uploads on any network, WIFI only on Wi-Fi.
 */
public enum SendingMethod {
    ANY,
    WIFI
}
