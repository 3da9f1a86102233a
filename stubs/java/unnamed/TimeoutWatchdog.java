/*
 * Stand-in for okio's private timeout scheduling (AsyncTimeout's queue insertion and watchdog
 * thread), which can't be reached from outside okio. schedule queues an entered RecyclableSlot under its
 * deadline, the earlier of now plus its timeout and its own deadline; a daemon watchdog marks each
 * slot whose deadline passes as timed out (state 2) and calls its recycle hook. Callers of schedule hold
 * RecyclableSlot.lock.
 */
package unnamed;

public final class TimeoutWatchdog {
    private static Thread watchdog;

    private TimeoutWatchdog() {
    }

    public static void schedule(RecyclableSlot slot) {
        long now = System.nanoTime();
        long timeout = slot.timeoutNanos();
        if (timeout != 0L && slot.hasDeadline()) {
            slot.version = now + Math.min(timeout, slot.deadlineNanoTime() - now);
        } else if (timeout != 0L) {
            slot.version = now + timeout;
        } else {
            slot.version = slot.deadlineNanoTime();
        }
        if (watchdog == null) {
            watchdog = new Thread(TimeoutWatchdog::watch, "Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        RecyclableSlot.pool.add(slot);
        RecyclableSlot.condition.signal();
    }

    private static void watch() {
        while (true) {
            RecyclableSlot expired;
            RecyclableSlot.lock.lock();
            try {
                RecyclableSlot head = RecyclableSlot.pool.first();
                long wait = head == null ? 0L : head.version - System.nanoTime();
                if (head == null) {
                    RecyclableSlot.condition.await();
                    continue;
                }
                if (wait > 0L) {
                    RecyclableSlot.condition.awaitNanos(wait);
                    continue;
                }
                RecyclableSlot.pool.remove(head);
                head.state = 2;
                expired = head;
            } catch (InterruptedException e) {
                return;
            } finally {
                RecyclableSlot.lock.unlock();
            }
            expired.recycle();
        }
    }
}
