/*
 * Serializes long arrays as collections of long elements. Decoding goes through a
 * LongArrayBuilder: toBuilder wraps an existing array, and readElement appends each decoded value
 * at the builder's position. writeContent encodes the first given count of elements by index.
 * INSTANCE is the shared serializer built on LongSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer<Long, long[], LongArrayBuilder> {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    @Override
    public final int collectionSize(long[] array) {
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, LongArrayBuilder builder, boolean checkIndex) {
        builder.getClass();
        long value = compositeDecoder.decodeLongElement(getDescriptor(), index);
        builder.ensureCapacity(builder.position + 1);
        // The value is stored at position, then position advances by one.
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final LongArrayBuilder toBuilder(long[] array) {
        array.getClass();
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // The given array becomes the buffer with position at its end, so decoded elements go
        // after the existing ones. ensureCapacity is then called with 10.
        longArrayBuilder.buffer = array;
        longArrayBuilder.position = array.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final long[] empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, long[] array, int size) {
        compositeEncoder.getClass();
        array.getClass();
        // Only the first size elements are written, each under its own index; for example, size = 3
        // writes indices 0, 1 and 2. size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeLongElement(getDescriptor(), index, array[index]);
        }
    }

    public LongArraySerializer(KSerializer<Long> kSerializer) {
        super(kSerializer);
    }
}
