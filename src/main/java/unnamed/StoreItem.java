/*
 * An item a store (ActionStore) is asked about.
 */
package unnamed;

public interface StoreItem {
}
