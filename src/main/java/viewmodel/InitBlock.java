/*
 * Runs the splash progress loop as a coroutine body, posting progress and then completion to
 * SplashViewModel's LiveData from a background thread.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The splash start-up block, launched on Dispatchers.IO in the view model's scope. It raises the
 * progress from 0 to 100 over about two seconds (the minimum splash time), then posts the
 * completion event.
 */
public final class InitBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashViewModel viewModel;

    public InitBlock(SplashViewModel viewModel, Continuation<? super Unit> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // There are 101 steps of 20 ms each, about 2020 ms in all.
        for (int progress = 0; progress <= 100; progress++) {
            // The scope is cancelled when the splash's view model is cleared.
            if (!CoroutineScopeKt.isActive(scope)) {
                return Unit.INSTANCE;
            }
            // postValue is required off the main thread. Values posted faster than the main thread
            // handles them are merged, so an observer may skip some numbers.
            viewModel.stateLiveData.postValue(progress);
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                // An interrupt ends the block early without posting the completion event.
                return Unit.INSTANCE;
            }
        }
        viewModel.eventLiveData.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
