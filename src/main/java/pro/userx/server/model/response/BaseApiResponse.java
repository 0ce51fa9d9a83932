/*
 * A generic answer shape whose data is untyped, so callers cast it to whatever their request
 * returns.
 */
package pro.userx.server.model.response;

/**
 * A server answer: its status, the error code when it failed, and its data.
 */
public final class BaseApiResponse {
    public Status status;
    public ErrorCode errorCode;
    public Object data;

    public Status getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }
}
