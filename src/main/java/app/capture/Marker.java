/*
 * Empty interface with no methods or constants.
 */
package app.capture;

public interface Marker {
}
