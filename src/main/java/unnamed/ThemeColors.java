package unnamed;

public abstract class ThemeColors {
    public static final yp0 disabledContentColor = yp0.OnSurfaceVariant;
    public static final float disabledAlpha;
    public static final yp0 surfaceVariantColor;

    static {
        disabledAlpha = 0.38f;
        surfaceVariantColor = disabledContentColor;
        yp0 colorId = yp0.OutlineVariant;
    }
}
