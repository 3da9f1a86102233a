/*
 * Abstract Kotlin read-only list marked RandomAccess; subclasses must supply setChecked(boolean).
 */
package unnamed;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class FlagList extends AbstractList implements RandomAccess, KMappedMarker {
    public abstract void setChecked(boolean value);
}
