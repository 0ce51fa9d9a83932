/*
 * Defines a BaseMessage type with a single int mode, registered through a shared default instance
 * that newBuilder builds from. setModeDefault writes the fixed value 16 into a given instance.
 */
package app.auth.model;

public final class ModeMessage extends BaseMessage implements MessageView {

    private static final ModeMessage DEFAULT_INSTANCE;
    private int mode_;

    static {
        ModeMessage modeMessage = new ModeMessage();
        DEFAULT_INSTANCE = modeMessage;
        BaseMessage.registerDefaultInstance(ModeMessage.class, modeMessage);
    }

    // Answers the base class's per-type requests, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        // Requests 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4 and 5 after the shift by one, while
        // request 2 and other indexes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Logger(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ModeMessage();
            case 4:
                return new ModeMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getMode() {
        return mode_;
    }

    public static ModeMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static void setModeDefault(ModeMessage modeMessage) {
        modeMessage.mode_ = 16;
    }

    public static ModeMessageBuilder newBuilder() {
        return (ModeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
