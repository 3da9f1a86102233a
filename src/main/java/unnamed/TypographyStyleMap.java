package unnamed;

public abstract class TypographyStyleMap
{
    // Maps each TypographyToken ordinal to its switch case index.
    public static final int[] $SwitchMap$unnamed$TypographyToken;
    
    static {
        final int[] map = new int[TypographyToken.values().length];
        try {
            map[TypographyToken.DisplayLarge.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.DisplayMedium.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.DisplaySmall.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.HeadlineLarge.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.HeadlineMedium.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.HeadlineSmall.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.TitleLarge.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.TitleMedium.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.TitleSmall.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.BodyLarge.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.BodyMedium.ordinal()] = 11;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.BodySmall.ordinal()] = 12;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.LabelLarge.ordinal()] = 13;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.LabelMedium.ordinal()] = 14;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.LabelSmall.ordinal()] = 15;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.DisplayLargeEmphasized.ordinal()] = 16;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.DisplayMediumEmphasized.ordinal()] = 17;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.DisplaySmallEmphasized.ordinal()] = 18;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.HeadlineLargeEmphasized.ordinal()] = 19;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.HeadlineMediumEmphasized.ordinal()] = 20;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.HeadlineSmallEmphasized.ordinal()] = 21;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.TitleLargeEmphasized.ordinal()] = 22;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.TitleMediumEmphasized.ordinal()] = 23;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.TitleSmallEmphasized.ordinal()] = 24;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.BodyLargeEmphasized.ordinal()] = 25;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.BodyMediumEmphasized.ordinal()] = 26;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.BodySmallEmphasized.ordinal()] = 27;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.LabelLargeEmphasized.ordinal()] = 28;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.LabelMediumEmphasized.ordinal()] = 29;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[TypographyToken.LabelSmallEmphasized.ordinal()] = 30;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TypographyToken = map;
    }
}
