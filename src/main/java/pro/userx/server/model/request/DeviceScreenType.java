/*
 * The kinds of screen a recorded screen can be, from a whole activity down to a menu.
 */
package pro.userx.server.model.request;

public enum DeviceScreenType {
    ACTIVITY,
    FRAGMENT,
    DRAWER_LAYOUT,
    MODAL,
    MENU
}
