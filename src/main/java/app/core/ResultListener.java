/*
 * Callback contract for one request. Responses and failures deliver a ResponseData, errors deliver
 * a message, and completion and cancellation are signalled separately.
 */
package app.core;

import model.ResponseData;

public interface ResultListener {
    void onResponse(ResponseData response);
    void onFailure(ResponseData response);
    void onComplete();
    void onError(String errorMessage);
    void onCancel();
}
