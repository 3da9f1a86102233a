/*
 * A controller holding the item it currently works on (currentItem), which ConditionChecker reads.
 */
package unnamed;

public class ItemController {
    public Object currentItem;
}
