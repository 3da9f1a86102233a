package unnamed;

public final class Bounds extends LiteMessage {
    private static final Bounds DEFAULT_INSTANCE;

    private int flags;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private float scale;
    private byte initializedState = 2;

    static {
        Bounds instance = new Bounds();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(Bounds.class, instance);
    }

    public static Bounds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override 
    public final Object dispatch(int opCode, LiteMessage arg) {
        int index = opCode - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            this.initializedState = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new Bounds();
            }
            return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        return Byte.valueOf(this.initializedState);
    }

    public final float getScale() {
        return this.scale;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getRight() {
        return this.right;
    }
}
