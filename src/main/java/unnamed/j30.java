/*
 * A condition that can be checked (ConditionChecker is one).
 */
package unnamed;

public interface j30 {
    boolean a();
}
