/*
 * Collects the unsigned shorts ShortArraySerializer decodes: the buffer grows as needed, and build
 * returns its filled part as a UShortArray, as kotlinx.serialization's array builders do.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class UnsignedShortArrayBuilder extends PrimitiveArrayBuilder<Object> {
    public short[] buffer = new short[0];
    public int position;

    public final void ensureCapacity(int size) {
        if (buffer.length < size) {
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return position;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int size) {
        ensureCapacity(size);
    }

    @Override
    public Object build$kotlinx_serialization_core() {
        return UnsignedShortArrays.wrap(Arrays.copyOf(buffer, position));
    }
}
