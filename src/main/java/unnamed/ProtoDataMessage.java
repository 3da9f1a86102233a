package unnamed;

public final class ProtoDataMessage extends GeneratedMessageLite
{
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private int flags_;
    private String label_;
    private int size_;
    
    static {
        DEFAULT_INSTANCE = new ProtoDataMessage();
        GeneratedMessageLite.d(ProtoDataMessage.class, DEFAULT_INSTANCE);
    }
    
    public ProtoDataMessage() {
        this.label_ = "";
    }
    
    @Override
    public final Object i(final int n, final GeneratedMessageLite message) {
        final int i = n - 1;
        if (i == 0) {
            return (byte)1;
        }
        if (i == 2) {
            final Object[] objects = { "", "", EnumFieldVerifier.INSTANCE, "" };
            return new ProtoMessageInfo(ProtoDataMessage.DEFAULT_INSTANCE, "", objects);
        }
        if (i == 3) {
            return new ProtoDataMessage();
        }
        if (i != 4) {
            if (i != 5) {
                return null;
            }
            return ProtoDataMessage.DEFAULT_INSTANCE;
        }
        else {
            return new ProtoDataMessageBuilder(ProtoDataMessage.DEFAULT_INSTANCE);
        }
    }
}
