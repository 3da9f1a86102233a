package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class UnsupportedTypeCodec implements ObjectEncoder
{
    public static final UnsupportedTypeCodec INSTANCE;
    
    static {
        INSTANCE = new UnsupportedTypeCodec();
        AtProtobuf.builder().tag(1).build();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        o.getClass();
        throw new ClassCastException();
    }
}
