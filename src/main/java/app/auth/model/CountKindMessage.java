/*
 * Defines a BaseMessage type with an int count and a stored kind, registered through a shared
 * default instance that newBuilder builds from. setKind and getKindNumber convert between the enum
 * number used by callers and the stored value, which is that number minus 2, so the two methods
 * must change together.
 */
package app.auth.model;

public final class CountKindMessage extends BaseMessage implements MessageView {

    private static final CountKindMessage DEFAULT_INSTANCE;
    private int count_;
    private int kind_;

    static {
        CountKindMessage countKindMessage = new CountKindMessage();
        DEFAULT_INSTANCE = countKindMessage;
        BaseMessage.registerDefaultInstance(CountKindMessage.class, countKindMessage);
    }

    // Answers the base class's per-type requests, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        // After the shift by one, request 1 gives the byte 1, 4 a fresh message, 5 a builder and 6
        // the shared default; request 2 and other indexes give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Logger(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CountKindMessage();
            case 4:
                return new CountKindMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getCount() {
        return count_;
    }

    // Maps the stored kind back to its enum number; unknown values give 1.
    public final int getKindNumber() {
        // For example, a stored 3 gives 5, and any stored value outside 0 to 5 gives 1, the number
        // setKind refuses.
        switch (kind_) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            default:
                return 1;
        }
    }

    public static void setCount(CountKindMessage countKindMessage, int count) {
        countKindMessage.count_ = count;
    }

    public static void setKind(CountKindMessage countKindMessage, int kind) {
        // Number 1 is what getKindNumber returns for unknown values, so it cannot be stored;
        // setKind(x, 4) stores 2, which reads back as 4.
        if (kind == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        countKindMessage.kind_ = kind - 2;
    }

    public static CountKindMessageBuilder newBuilder() {
        return (CountKindMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CountKindMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CountKindMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
