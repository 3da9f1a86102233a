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
    public final int collectionSize(long[] obj) {
        long[] jArr = (long[]) obj;
        jArr.getClass();
        return jArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, LongArrayBuilder obj, boolean checkIndex) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        longArrayBuilder.getClass();
        long j = compositeDecoder.decodeLongElement(getDescriptor(), i);
        longArrayBuilder.ensureCapacity(longArrayBuilder.position + 1);
        // The value is stored at position, then position advances by one.
        int i2 = longArrayBuilder.position;
        longArrayBuilder.position = i2 + 1;
        longArrayBuilder.buffer[i2] = j;
    }

    @Override
    public final LongArrayBuilder toBuilder(long[] obj) {
        long[] jArr = (long[]) obj;
        jArr.getClass();
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // The given array becomes the buffer with position at its end, so decoded elements go
        // after the existing ones. ensureCapacity is then called with 10.
        longArrayBuilder.buffer = jArr;
        longArrayBuilder.position = jArr.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final long[] empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, long[] obj, int i) {
        long[] jArr = (long[]) obj;
        compositeEncoder.getClass();
        jArr.getClass();
        // Only the first i elements are written, each under its own index; for example, i = 3
        // writes indices 0, 1 and 2. i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeLongElement(getDescriptor(), i2, jArr[i2]);
        }
    }

    public LongArraySerializer(KSerializer<Long> kSerializer) {
        super(kSerializer);
    }
}
