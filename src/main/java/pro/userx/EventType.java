/*
 * Tags a ScreenEvent as either a finished touch or a redraw request.
 */
package pro.userx;

public enum EventType {
    TOUCH,
    REDRAW
}
