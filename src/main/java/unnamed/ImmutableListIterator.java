package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends cs5 implements ListIterator {
    public int index;
    public final int size;
    public final vt6 list;

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.elementAt(this.index++);
        }
        vq5.a();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--this.index);
        }
        vq5.a();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    public ImmutableListIterator(vt6 list, int startIndex) {

        super((byte) 1);

        this.list = list;
        int listSize = list.size();
        this.size = listSize;
        if (0 <= startIndex && startIndex <= listSize) {
            this.index = startIndex;
        } else {
            ej1.x(wx7.d(startIndex, listSize, "index"));
            throw null;
        }
    }

}
