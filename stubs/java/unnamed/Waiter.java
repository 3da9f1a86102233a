/*
 * Stand-in for one entry of a future's waiter stack (private in Guava's AbstractFuture): the
 * waiting thread and the next waiter.
 */
package unnamed;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter nextWaiter;
}
