/*
 * A store that says whether an action applies to an item (ConditionChecker asks it).
 */
package unnamed;

public interface ActionStore {
    boolean appliesTo(StoreItem item, int action);
}
