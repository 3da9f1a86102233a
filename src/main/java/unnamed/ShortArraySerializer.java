package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends PrimitiveArrayCodec
{
    public static final ShortArraySerializer INSTANCE;
    
    static {
        INSTANCE = new ShortArraySerializer(UnsignedShortSerializer.INSTANCE);
    }
    
    public ShortArraySerializer(final KSerializer kSerializer) {
        super(kSerializer);
    }
    
    @Override
    public final int collectionSize(final Object o) {
        return ((UnsignedShortArray)o).storage.length;
    }
    
    @Override
    public final void readElement(final ElementDecoder decoder, final int n, final Object o) {
        final UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder)o;
        builder.getClass();
        final short value = decoder.decodeInline(super.descriptor, n).readShort();
        ArrayBuilderSupport.ensureCapacityDefault(builder);
        builder.buffer[builder.position++] = value;
    }
    
    @Override
    public final Object toBuilder(final Object o) {
        final short[] storage = ((UnsignedShortArray)o).storage;
        final UnsignedShortArrayBuilder builder = new UnsignedShortArrayBuilder();
        builder.buffer = storage;
        builder.position = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }
    
    @Override
    public final Object empty() {
        return new UnsignedShortArray(new short[0]);
    }
    
    @Override
    public final void writeContent(final ElementEncoder encoder, final Object o, final int n) {
        final short[] storage = ((UnsignedShortArray)o).storage;
        encoder.getClass();
        for (int i = 0; i < n; ++i) {
            encoder.encodeInline(super.descriptor, i).writeShort(storage[i]);
        }
    }
}
