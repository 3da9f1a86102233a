/*
 * A controller holding the item it currently works on (H), which ConditionChecker reads.
 */
package unnamed;

public class hf4 {
    public Object H;
}
