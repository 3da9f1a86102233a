package unnamed;

public final class SettingsProto extends LiteMessage {
    private static final SettingsProto DEFAULT_INSTANCE;

    private SectionMessage section;
    private PolicyMessage policy;
    private ExtrasMessage extras;
    private OptionsMessage options;
    private String name = "";
    private String label = "";
    private int mode = 1;
    private int limit = -1;
    private String hint = "";

    private int version;

    static {
        DEFAULT_INSTANCE = new SettingsProto();
        registerDefaultInstance(SettingsProto.class, SettingsProto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(final int ordinal, final LiteMessage message) {
        switch (ordinal - 1) {
            default -> {
                return null;
            }
            case 0 -> {
                return (byte) 1;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                final Object[] array = {"", "", "", "", ModeVerifier.INSTANCE, "", "", "", "", "", ""};
                final SettingsProto defaultInstance3 = SettingsProto.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance3, "", array);
            }
            case 3 -> {
                return new SettingsProto();
            }
            case 4 -> {
                return new SettingsProtoBuilder(SettingsProto.DEFAULT_INSTANCE);
            }
            case 5 -> {
                return SettingsProto.DEFAULT_INSTANCE;
            }
        }
    }
}
