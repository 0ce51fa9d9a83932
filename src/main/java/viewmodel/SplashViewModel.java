/*
 * Holds the two LiveData streams that InitBlock posts to from a background thread: progress values
 * first, then one completion event.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Splash start-up state: the loading progress (0..100) and the completion event.
 */
public final class SplashViewModel extends ViewModel {
    public final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> eventLiveData = new MutableLiveData<>();
}
