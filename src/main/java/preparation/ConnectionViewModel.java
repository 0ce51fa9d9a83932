/*
 * Shares the preparation step between PreparationTask, which sets it, and whatever observes
 * progress.
 */
package preparation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The step the connection preparation has reached.
 */
public final class ConnectionViewModel extends ViewModel {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
}
