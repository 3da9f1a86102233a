/*
 * Abstract o1 marked RandomAccess and e84; subclasses must supply setChecked(boolean).
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FlagList extends o1 implements RandomAccess, e84 {
    public abstract void setChecked(boolean value);
}
