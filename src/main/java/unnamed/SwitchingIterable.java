package unnamed;

import java.util.Iterator;

public final class SwitchingIterable implements Iterable, KMappedMarker {
    public final byte kind;
    public final Object source;

    public SwitchingIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return ArrayIterables.iteratorOf((Object[]) obj);
            case 1:
                return new IteratorWrapper(ArrayIterables.iteratorOf((Object[]) ((ValueWrapper) obj).values));
            case 2:
                SequenceState sequenceState = (SequenceState) obj;
                return new StateIterator(sequenceState);
            default:
                return new ArrayIterator((IteratorSource) obj);
        }
    }
}
