package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.UShort;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;

public final class ShortArraySerializer extends PrimitiveArraySerializer<UShort, Object, UnsignedShortArrayBuilder>
{
    public static final ShortArraySerializer INSTANCE;
    
    static {
        INSTANCE = new ShortArraySerializer(UShortSerializer.INSTANCE);
    }
    
    public ShortArraySerializer(final KSerializer<UShort> kSerializer) {
        super(kSerializer);
    }
    
    @Override
    public final int collectionSize(final Object o) {
        return UnsignedShortArrays.storage(o).length;
    }
    
    @Override
    public final void readElement(final CompositeDecoder decoder, final int n, final UnsignedShortArrayBuilder o, final boolean checkIndex) {
        final UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder)o;
        builder.getClass();
        final short value = decoder.decodeInlineElement(getDescriptor(), n).decodeShort();
        builder.ensureCapacity(builder.position + 1);
        builder.buffer[builder.position++] = value;
    }
    
    @Override
    public final UnsignedShortArrayBuilder toBuilder(final Object o) {
        final short[] storage = UnsignedShortArrays.storage(o);
        final UnsignedShortArrayBuilder builder = new UnsignedShortArrayBuilder();
        builder.buffer = storage;
        builder.position = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }
    
    @Override
    public final Object empty() {
        return UnsignedShortArrays.wrap(new short[0]);
    }
    
    @Override
    public final void writeContent(final CompositeEncoder encoder, final Object o, final int n) {
        final short[] storage = UnsignedShortArrays.storage(o);
        encoder.getClass();
        for (int i = 0; i < n; ++i) {
            encoder.encodeInlineElement(getDescriptor(), i).encodeShort(storage[i]);
        }
    }
}
