package unnamed;

public final class ThrowingHandler implements Callback2 {
    public static final ThrowingHandler INSTANCE;

    static {
        ThrowingHandler throwingHandler = new ThrowingHandler();
        INSTANCE = throwingHandler;
        Registrar.register(Registrar.entry(AsMulticoreInt.class, new RegistrationOptions(1, RegistrationPolicy.DEFAULT)));
        Registrar.register(Registrar.entry(AsMulticoreInt.class, new RegistrationOptions(2, RegistrationPolicy.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw CoreHelpers.newClassCastException(value);
    }
}
