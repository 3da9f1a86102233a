/*
 * Describes an inline class by its name over the given primitive KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public abstract class SerializerFactory {
    public static final SerialDescriptor createNamedSerializer(String name, KSerializer serializer) {
        return InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, serializer);
    }
}
