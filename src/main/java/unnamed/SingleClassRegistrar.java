package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SingleClassRegistrar implements ObjectEncoder {
    public static final SingleClassRegistrar INSTANCE;

    @Override
    public void encode(Object value, Object context) {
        value.getClass();
        throw new ClassCastException();
    }

    static {
        SingleClassRegistrar instance = new SingleClassRegistrar();
        INSTANCE = instance;

        AtProtobuf.builder().tag(1).build();
    }
}
