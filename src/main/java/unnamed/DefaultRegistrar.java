package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DefaultRegistrar implements ObjectEncoder {
    public static final DefaultRegistrar INSTANCE = new DefaultRegistrar();

    static {
        AtProtobuf.builder().tag(1).build();
        AtProtobuf.builder().tag(2).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        value.getClass();
        throw new ClassCastException();
    }
}
