/*
 * Pairs the answer's status and error code with a typed Data block, so the recording switches can
 * be read without the cast that BaseApiResponse needs.
 */
package pro.userx.server.model.response;

/**
 * The api/getConfigs answer: the server's recording switches for this app.
 */
public final class ClientConfigApiResponse {
    public Status status;
    public ErrorCode errorCode;
    public Data data;

    public Status getStatus() {
        return status;
    }

    /**
     * Fields left unset keep Java defaults of false, 0 or null, so a switch that is not set reads
     * as off.
     */
    public static final class Data {
        public boolean allowSaveVideo;
        public int fps;
        public SendingMethod sendingMethod;
        public boolean crashlyticsEnabled;
        public boolean googleAnalyticsEnabled;
        public boolean needToUploadAppIcon;
        public boolean allowRecordSession;
        public boolean manualVideoRecordEnabled;
        public boolean debug;
        public boolean screensCompareDisabled;
        public boolean blocked;
        public long blockingDuration;
        public boolean allowTriggerMode;

        public boolean isBlocked() {
            return blocked;
        }

        public long getBlockingDuration() {
            return blockingDuration;
        }

        public boolean isAllowTriggerMode() {
            return allowTriggerMode;
        }
    }
}
