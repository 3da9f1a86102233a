package unnamed;

public final class ProtoMessage extends ey6 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private bw6 footerRecord_;
    private bw6 headerRecord_;
    private bw6 marginLeft_;
    private bw6 marginRight_;
    private kw6 paperSize_;
    private String title_ = "";
    private iy6 items_ = fy6.Q;
    private float scale_;
    private ww6 orientation_;
    private int pageCount_;
    private boolean landscape_ = true;
    private int pageIndex_;
    private ky6 values_ = yy6.Q;
    private byte initializedState = 2;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ey6.d(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object i(int methodToInvoke, ey6 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return initializedState;
            case 2:
                return new zy6(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ew6.class, ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ow6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                initializedState = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
