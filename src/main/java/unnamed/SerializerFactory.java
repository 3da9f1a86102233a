/*
 * Pairs a name with the given KSerializer wrapped in ik2, yielding an hk2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class SerializerFactory {
    public static final hk2 createNamedSerializer(String name, KSerializer serializer) {
        return new hk2(name, new ik2(serializer));
    }
}
