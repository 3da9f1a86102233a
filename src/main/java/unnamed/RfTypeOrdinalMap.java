/*
 * Maps each rf6 constant's ordinal to a case number for switch use (LIST 1, MAP 2, POLY_OBJ 3, OBJ
 * 4); other constants stay 0.
 */
package unnamed;

public abstract class RfTypeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$rf6;

    static {
        int[] ordinals = new int[rf6.values().length];
        // Each entry has its own catch, so a missing constant leaves only its slot at 0.
        try {
            ordinals[rf6.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[rf6.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[rf6.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[rf6.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$rf6 = ordinals;
    }
}
