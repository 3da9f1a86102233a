package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class RecyclableSlot extends okio.Timeout {
    public int position = -1;
    public long version;
    public byte state;

    public RecyclableSlot() {

    }

    /**
     * 若设置了超时或截止时间，则标记为已进入并登记；重复进入时抛出异常。
     */
    public final void enter() {
        if (this.timeoutNanos() == 0L && !this.hasDeadline()) {
            return;
        }
        lock.lock();
        try {
            if (this.state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.state = 1;

            TimeoutWatchdog.schedule(this);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 退出并重置状态；仅当之前的状态为 2 时返回 true。
     */
    public final boolean exit() {
        lock.lock();
        try {
            final byte s = this.state;
            this.state = 0;
            boolean result = false;
            if (s == 1) {
                pool.remove(this);
            } else if (s == 2) {
                result = true;
            }
            return result;
        } finally {
            lock.unlock();
        }
    }

    public void recycle() {

    }

    public static final TimeoutQueue pool;
    public static final ReentrantLock lock;

    public static final Condition condition;

    static {
        TimeoutQueue queue = new TimeoutQueue((byte) 9);
        queue.heap = new RecyclableSlot[8];
        pool = queue;
        lock = new ReentrantLock();
        condition = lock.newCondition();
    }

    public static RecyclableSlot head;
    public static final char unlockMarker = '\uea60';
    public static final long TIMEOUT_NANOS = 60000000000L;

}
