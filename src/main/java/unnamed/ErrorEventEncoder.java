package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final FieldDescriptor errorCodeDescriptor;
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(AtProtobuf.builder().tag(1).build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorEvent event = (ErrorEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(errorCodeDescriptor, event.errorCode);
    }
}
