package unnamed;

/**
 * je3 subclass that is also a my3, with a mutable o30 state; o returns this object itself,
 * ignoring both arguments.
 */
public final class CoroutineHolder extends je3 implements my3 {
    public o30 state;

    @Override
    public final Object o(yb1 scope, Object parentData) {
        return this;
    }
}
