/*
 * Stand-in for okio's private queue of entered timeouts (the one AsyncTimeout keeps, which can't
 * be reached from outside okio): a binary min-heap of RecyclableSlot ordered by deadline (each
 * slot's version, in System.nanoTime terms), in which each slot keeps its own position. Callers
 * hold RecyclableSlot.lock.
 */
package unnamed;

public final class TimeoutQueue {
    public RecyclableSlot[] heap;
    public int size;

    public TimeoutQueue(byte kind) {
    }

    public RecyclableSlot first() {
        return size == 0 ? null : heap[0];
    }

    public void add(RecyclableSlot slot) {
        if (size == heap.length) {
            heap = java.util.Arrays.copyOf(heap, size * 2);
        }
        place(slot, size++);
        siftUp(slot.position);
    }

    /** Removes the slot if it is queued. */
    public void remove(RecyclableSlot slot) {
        int at = slot.position;
        if (at < 0 || at >= size || heap[at] != slot) {
            return;
        }
        slot.position = -1;
        RecyclableSlot last = heap[--size];
        heap[size] = null;
        if (at < size) {
            place(last, at);
            siftDown(siftUp(at));
        }
    }

    private void place(RecyclableSlot slot, int at) {
        heap[at] = slot;
        slot.position = at;
    }

    private int siftUp(int at) {
        while (at > 0 && heap[at].version - heap[(at - 1) / 2].version < 0) {
            RecyclableSlot parent = heap[(at - 1) / 2];
            place(heap[at], (at - 1) / 2);
            place(parent, at);
            at = (at - 1) / 2;
        }
        return at;
    }

    private void siftDown(int at) {
        while (true) {
            int smallest = at;
            for (int child = 2 * at + 1; child <= 2 * at + 2 && child < size; child++) {
                if (heap[child].version - heap[smallest].version < 0) {
                    smallest = child;
                }
            }
            if (smallest == at) {
                return;
            }
            RecyclableSlot child = heap[smallest];
            place(heap[at], smallest);
            place(child, at);
            at = smallest;
        }
    }
}
