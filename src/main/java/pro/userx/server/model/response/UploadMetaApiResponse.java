/*
 * A single public flag with a matching getter; a flag never set reads as false.
 */
package pro.userx.server.model.response;

/**
 * The data of an api/uploadSessionV2 answer: whether the session's video may follow.
 */
public final class UploadMetaApiResponse {
    public boolean canUploadVideo;

    public boolean isCanUploadVideo() {
        return canUploadVideo;
    }
}
