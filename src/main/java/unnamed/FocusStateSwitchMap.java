package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateSwitchMap
{
    // Maps each FocusStateImpl ordinal to its switch case index.
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;
    
    static {
        final int[] map = new int[FocusStateImpl.values().length];
        try {
            map[FocusStateImpl.ActiveParent.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[FocusStateImpl.Active.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[FocusStateImpl.Captured.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[FocusStateImpl.Inactive.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = map;
    }
}
