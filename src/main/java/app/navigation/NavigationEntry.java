/*
 * Declares a navigation node exposing its routes, parent entry and class.
 */
package app.navigation;

import network.SocketAdapter;

public interface NavigationEntry {
    SocketAdapter[] getRoutes();
    NavigationEntry getParent();
    Class<?> getEntryClass();
}
