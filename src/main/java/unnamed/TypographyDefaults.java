package unnamed;

import okio.ByteString;

public abstract class TypographyDefaults {

    public static final ByteString headerStyle;

    public static final ByteString bodyStyle;

    public static final ByteString captionStyle;

    public static final ByteString labelStyle;

    public static final ByteString overlineStyle;

    public static final ByteString buttonStyle;

    public static final ByteString subtitleStyle;

    public static final ByteString titleStyle;

    public static final ByteString hintStyle;

    static {
        ByteString.Companion companion = ByteString.Companion;

        headerStyle = ByteString.encodeUtf8("");
        bodyStyle = ByteString.encodeUtf8("");
        captionStyle = ByteString.encodeUtf8("");
        labelStyle = ByteString.encodeUtf8("");
        overlineStyle = ByteString.encodeUtf8("");
        buttonStyle = ByteString.encodeUtf8("");
        subtitleStyle = ByteString.encodeUtf8("");
        titleStyle = ByteString.encodeUtf8("");
        hintStyle = ByteString.encodeUtf8("");
    }
}
