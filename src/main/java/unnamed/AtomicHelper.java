package unnamed;

public abstract class AtomicHelper {
    public boolean casListeners(AbstractFuture future, ListenerNode listenerNode, ListenerNode listenerNode2) {
        synchronized (future) {
            if (future.listeners != listenerNode) {
                return false;
            } else {
                future.listeners = listenerNode2;
                return true;
            }
        }
    }

    public boolean casValue(AbstractFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            } else {
                future.value = update;
                return true;
            }
        }
    }

    public boolean casWaiters(AbstractFuture future, Waiter waiter, Waiter waiter2) {
        synchronized (future) {
            if (future.waiters != waiter) {
                return false;
            } else {
                future.waiters = waiter2;
                return true;
            }
        }
    }

    public void setNextWaiter(Waiter waiter, Waiter waiter2) {
        waiter.nextWaiter = waiter2;
    }

    public void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
