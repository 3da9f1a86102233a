package unnamed;

public final class ListPayloadMessage extends GeneratedMessageLite {
    private static final ListPayloadMessage DEFAULT_INSTANCE;
    private ProtoList entries_ = EmptyProtoList.EMPTY;

    static {
        ListPayloadMessage defaultInstance = new ListPayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListPayloadMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite protoMessage) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] lastIndex = {"", ListPayloadEntry.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", lastIndex);
            case 4:
                return new ListPayloadMessage();
            case 5:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
