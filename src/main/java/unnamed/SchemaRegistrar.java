package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SchemaRegistrar implements ObjectEncoder {

	public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

	@Override
	public final void encode(Object value, Object context) {
		value.getClass();
		throw new ClassCastException();
	}

	static {
		AtProtobuf.builder().tag(1).build();
		AtProtobuf.builder().tag(2).build();
		AtProtobuf.builder().tag(3).build();
		AtProtobuf.builder().tag(4).build();
		AtProtobuf.builder().tag(5).build();
	}
}
