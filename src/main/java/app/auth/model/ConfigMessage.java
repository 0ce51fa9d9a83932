/*
 * Defines a BaseMessage type with an optional ConfigData and an int mode. The static block creates
 * and registers one shared default instance, and newBuilder and parseFrom both start from it. The
 * static setters change a given instance directly, and getConfig falls back to ConfigData's
 * default instance while no config is stored.
 */
package app.auth.model;

public final class ConfigMessage extends BaseMessage implements MessageView {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private ConfigData config_;
    private int mode_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        BaseMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    // Answers the base class's per-type requests, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        // Because of the shift by one, requests 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4 and 5,
        // while request 2 and any other index return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Logger(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getMode() {
        return mode_;
    }

    public final ConfigData getConfig() {
        ConfigData config = config_;
        return config == null ? ConfigData.getDefaultInstance() : config;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearMode(ConfigMessage configMessage) {
        configMessage.mode_ = 0;
    }

    public static void setConfig(ConfigMessage configMessage, ConfigData config) {
        // getClass() throws NullPointerException for a null config, so a null is rejected before
        // anything is stored.
        config.getClass();
        configMessage.config_ = config;
    }

    public static ConfigMessage parseFrom(ByteData data, ExtensionTable extensions) {
        return (ConfigMessage) BaseMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
