/*
 * Collects the longs LongArraySerializer decodes: the buffer grows as needed, and build returns its
 * filled part, as kotlinx.serialization's array builders do.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class LongArrayBuilder extends PrimitiveArrayBuilder<long[]> {
    public long[] buffer = new long[0];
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
    public long[] build$kotlinx_serialization_core() {
        return Arrays.copyOf(buffer, position);
    }
}
