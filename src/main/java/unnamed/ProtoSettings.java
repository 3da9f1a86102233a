package unnamed;

public final class ProtoSettings extends ey6 {
    private String name = "";
    private int bitField;
    private ky6 emptyList = yy6.Q;
    private ky6 list = emptyList;
    private float scale;

    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();

    static {
        ey6.d(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, ey6 arg) {
        ProtoSettings defaultInstance;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                defaultInstance = DEFAULT_INSTANCE;
                Object[] objects = {"", "", "", "", ""};
                return new zy6(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ProtoSettings();
            case 4:
                return new ps6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                defaultInstance = null;
                return defaultInstance;
        }
    }
}
