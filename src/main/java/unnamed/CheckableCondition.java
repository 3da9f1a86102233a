/*
 * A condition that can be checked (ConditionChecker is one).
 */
package unnamed;

public interface CheckableCondition {
    boolean isMet();
}
