package unnamed;

public final class SingleClassRegistrar implements dp3 {
    public static final SingleClassRegistrar INSTANCE;

    @Override
    public void a(Object value, Object context) {
        throw rt1.h(value);
    }

    static {
        SingleClassRegistrar instance = new SingleClassRegistrar();
        INSTANCE = instance;

        r67 mapping = new r67(1, b77.DEFAULT);

        dk5.B(dk5.n(e77.class, mapping));
    }
}
