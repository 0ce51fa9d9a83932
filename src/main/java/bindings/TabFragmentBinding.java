/*
 * Holds the server tab's views: the FrameLayout root, the list and the progress bar, all final and
 * set once by the constructor.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the server tab layout, looked up once by TabFragment.onCreateView.
 */
public final class TabFragmentBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    public TabFragmentBinding(FrameLayout root, RecyclerView recyclerView, ProgressBar progressBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
