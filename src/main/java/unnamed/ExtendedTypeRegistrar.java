/*
 * Singleton encoder whose encode always throws a ClassCastException for the input; loading the
 * class builds the protobuf properties for tags 1 to 4.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ExtendedTypeRegistrar implements ObjectEncoder {
    public static final ExtendedTypeRegistrar INSTANCE = new ExtendedTypeRegistrar();

    @Override
    public final void encode(Object inputArg, Object outputArg) {
        // Never returns normally; outputArg is not read.
        inputArg.getClass();
        throw new ClassCastException();
    }

    // Field descriptors for tags 1 to 4
    static {
        AtProtobuf.builder().tag(1).build();
        AtProtobuf.builder().tag(2).build();
        AtProtobuf.builder().tag(3).build();
        AtProtobuf.builder().tag(4).build();
    }
}
