package unnamed;

public abstract class FocusStateSwitchMap
{
    // Maps each FocusStateKind ordinal to its switch case index.
    public static final int[] $SwitchMap$unnamed$FocusStateKind;
    
    static {
        final int[] map = new int[FocusStateKind.values().length];
        try {
            map[FocusStateKind.ActiveParent.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[FocusStateKind.Active.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[FocusStateKind.Captured.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[FocusStateKind.Inactive.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FocusStateKind = map;
    }
}
