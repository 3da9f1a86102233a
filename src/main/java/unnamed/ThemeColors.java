package unnamed;

public abstract class ThemeColors {
    public static final ColorSchemeKeyTokens disabledContentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float disabledAlpha;
    public static final ColorSchemeKeyTokens surfaceVariantColor;

    static {
        disabledAlpha = 0.38f;
        surfaceVariantColor = disabledContentColor;
        ColorSchemeKeyTokens colorId = ColorSchemeKeyTokens.OutlineVariant;
    }
}
