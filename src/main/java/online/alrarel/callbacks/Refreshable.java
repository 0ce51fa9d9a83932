/*
 * Declares an MvpView that can be asked to reload.
 */
package online.alrarel.callbacks;

import mvp.MvpView;

public interface Refreshable extends MvpView {
    void reload();
}
