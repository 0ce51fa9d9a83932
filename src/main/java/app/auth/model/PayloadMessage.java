/*
 * Defines a BaseMessage type with an int mode and a ByteData payload. The payload starts as
 * ByteData.EMPTY rather than null. The type is registered through a shared default instance that
 * newBuilder and parseFrom start from, and the static clearMode and setPayload change a given
 * instance directly.
 */
package app.auth.model;

public final class PayloadMessage extends BaseMessage implements MessageView {

    private static final PayloadMessage DEFAULT_INSTANCE;
    private int mode_;
    private ByteData payload_ = ByteData.EMPTY;

    static {
        PayloadMessage payloadMessage = new PayloadMessage();
        DEFAULT_INSTANCE = payloadMessage;
        BaseMessage.registerDefaultInstance(PayloadMessage.class, payloadMessage);
    }

    // Answers the base class's per-type requests, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        // After the shift by one, request 4 builds a fresh PayloadMessage, 5 a new
        // PayloadMessageBuilder and 6 returns the shared default; request 2 and unknown indexes
        // give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Logger(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PayloadMessage();
            case 4:
                return new PayloadMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ByteData getPayload() {
        return payload_;
    }

    public final int getMode() {
        return mode_;
    }

    public static void clearMode(PayloadMessage payloadMessage) {
        payloadMessage.mode_ = 0;
    }

    /**
     * Takes the ArrayByteData subtype and stores that object as it is, so getPayload returns the
     * same object.
     */
    public static void setPayload(PayloadMessage payloadMessage, ArrayByteData payload) {
        payloadMessage.payload_ = payload;
    }

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadMessage parseFrom(ByteData data, ExtensionTable extensions) {
        return (PayloadMessage) BaseMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
