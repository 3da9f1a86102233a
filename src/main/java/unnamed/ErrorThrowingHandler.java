package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorThrowingHandler implements ObjectEncoder {
  public static final ErrorThrowingHandler instance = new ErrorThrowingHandler();
  static {
    AtProtobuf.builder().tag(1).build();
    AtProtobuf.builder().tag(2).build();
    AtProtobuf.builder().tag(3).build();
  }

  @Override
  public final void encode(Object arg0, Object arg1) {
    arg0.getClass();
    throw new ClassCastException();
  }
}
