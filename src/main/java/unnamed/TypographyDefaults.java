package unnamed;

public abstract class TypographyDefaults {

    public static final ByteSeq headerStyle;

    public static final ByteSeq bodyStyle;

    public static final ByteSeq captionStyle;

    public static final ByteSeq labelStyle;

    public static final ByteSeq overlineStyle;

    public static final ByteSeq buttonStyle;

    public static final ByteSeq subtitleStyle;

    public static final ByteSeq titleStyle;

    public static final ByteSeq hintStyle;

    static {
        ByteSeq companion = ByteSeq.companion;

        headerStyle = ResolutionSelector.encodeText("");
        bodyStyle = ResolutionSelector.encodeText("");
        captionStyle = ResolutionSelector.encodeText("");
        labelStyle = ResolutionSelector.encodeText("");
        overlineStyle = ResolutionSelector.encodeText("");
        buttonStyle = ResolutionSelector.encodeText("");
        subtitleStyle = ResolutionSelector.encodeText("");
        titleStyle = ResolutionSelector.encodeText("");
        hintStyle = ResolutionSelector.encodeText("");
    }
}
