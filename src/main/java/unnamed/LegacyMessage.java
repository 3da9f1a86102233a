package unnamed;

public final class LegacyMessage extends GeneratedMessageLite {
    private static final LegacyMessage DEFAULT_INSTANCE;
    private int count_;
    private int status_;
    private float ratio_;
    private ByteString payload_ = ByteString.EMPTY;

    static {
        LegacyMessage defaultInstance = new LegacyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LegacyMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite protoMessage) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] lastIndex = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", lastIndex);
            case 4:
                return new LegacyMessage();
            case 5:
                return new ProtoInstanceWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
