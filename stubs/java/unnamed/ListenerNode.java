/*
 * Stand-in for one entry of a future's listener list (private in Guava's AbstractFuture); AtomicHelper
 * only compares and swaps it.
 */
package unnamed;

public final class ListenerNode {
}
