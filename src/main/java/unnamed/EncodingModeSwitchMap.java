package unnamed;

public abstract class EncodingModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EncodingMode;

    static {
        int[] ordinals = new int[EncodingMode.values().length];
        try {
            ordinals[EncodingMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EncodingMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EncodingMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EncodingMode = ordinals;
    }
}
