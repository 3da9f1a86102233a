/*
 * A store that says whether an action applies to an item (ConditionChecker asks it).
 */
package unnamed;

public interface vx2 {
    boolean v0(qx2 item, int action);
}
