/*
 * Stand-in for the state of a listenable future as AtomicHelper updates it (Guava's AbstractFuture,
 * whose fields and nodes are private): the value, the head of the listener list and the head of
 * the waiter stack.
 */
package unnamed;

public abstract class AbstractFuture {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile Waiter waiters;
}
