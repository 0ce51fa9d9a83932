/*
 * Exposes whether the holder is active, and its current NodeList.
 */
package coroutine;

import kotlinx.coroutines.NodeList;

public interface StateHolder {
    public boolean isActive();

    NodeList getState();
}
