package online.alrarel.callbacks;

import wf.b_2;

/**
 * Callback with a single request to reload.
 */
public interface Refreshable extends b_2 {
    void reload();
}
