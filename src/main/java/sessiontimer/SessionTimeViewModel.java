/*
 * Two LiveData slots shared by the timers that write them and the observers that render them; both
 * hold null until the first value is set.
 */
package sessiontimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the session-time dialog: the time left shown by the prompt, and the progress (0-100)
 * of the countdown before the ad.
 */
public final class SessionTimeViewModel extends ViewModel {
    public final MutableLiveData<Long> sessionTime = new MutableLiveData<>();
    public final MutableLiveData<Integer> countdownTime = new MutableLiveData<>();
}
