package unnamed;

public final class ProtoCopyable extends ProtoAbstract implements ProtoCloneable {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getMessage() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copyMessage();
    }

    public ProtoCopyable(com.google.crypto.tink.shaded.protobuf.e message) {
        super(message);
    }
}
