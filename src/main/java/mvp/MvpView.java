/*
 * Contract a presenter calls to toggle a loading indicator and to report errors.
 */
package mvp;

/**
 * The view side of a presenter: every screen can show a loading state and an error.
 */
public interface MvpView {
    void showLoading(boolean isLoading);

    void onError(Throwable throwable);
}
