// Stand-in for protobuf-lite's GeneratedMessageLite (renamed app.auth.model.BaseMessage), extended only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public abstract class BaseMessage {
    public static void registerDefaultInstance(Class<?> type, BaseMessage instance) {
    }

    /**
     * Null here; protobuf-lite parses the data or throws.
     */
    public static BaseMessage parseMessage(BaseMessage defaultInstance, ByteData data, ExtensionTable extensions) {
        return null;
    }

    public final Object createBuilder() {
        return null;
    }

    public abstract Object dynamicMethod(int method);
}
