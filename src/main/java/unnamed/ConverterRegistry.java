/*
 * Singleton encoder whose encode always throws a ClassCastException for its input, ignoring
 * outputArg; loading the class builds the protobuf properties for tags 1 to 3.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConverterRegistry implements ObjectEncoder {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    @Override
    public final void encode(Object inputArg, Object outputArg) {
        inputArg.getClass();
        throw new ClassCastException();
    }

    // Field descriptors for tags 1 to 3
    static {
        AtProtobuf.builder().tag(1).build();
        AtProtobuf.builder().tag(2).build();
        AtProtobuf.builder().tag(3).build();
    }
}
