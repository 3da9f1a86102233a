/*
 * Maps each WriteMode constant's ordinal to a case number for switch use (LIST 1, MAP 2, POLY_OBJ 3, OBJ
 * 4); other constants stay 0.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeOrdinalMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] ordinals = new int[WriteMode.values().length];
        // Each entry has its own catch, so a missing constant leaves only its slot at 0.
        try {
            ordinals[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = ordinals;
    }
}
