/*
 * Message type with flags and version fields. Its shared default instance is created and
 * registered in the static block when the class is first initialized.
 */
package app.ads;

public final class SettingsProto extends ProtoMessage<SettingsProto, SettingsProtoBuilder> implements ProtoMessageOrBuilder {
    private static final SettingsProto INSTANCE;
    private int flags_;
    private int version_;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(SettingsProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        // Dispatches on i - 1: i of 1 returns byte 1, 3 returns the schema info, 4 a new message,
        // 5 a new builder and 6 the default instance. 2 and every other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawProtoInfo(INSTANCE, "", new Object[]{"", "", SettingsValueVerifier.INSTANCE});
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsProtoBuilder();
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsProto getDefaultInstance() {
        return INSTANCE;
    }
}
