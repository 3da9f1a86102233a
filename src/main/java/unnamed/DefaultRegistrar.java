package unnamed;

public final class DefaultRegistrar implements Callback2 {
    public static final DefaultRegistrar INSTANCE = new DefaultRegistrar();

    static {
        Registrar.register(Registrar.mapEvent(Event.class, new EventMapping(1, Priority.DEFAULT)));
        Registrar.register(Registrar.mapEvent(Event.class, new EventMapping(2, Priority.DEFAULT)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CoreHelpers.newClassCastException(obj);
    }
}
