package unnamed;

public abstract class ConfigHolder {

    public static final bz0 DEFAULT_ROUTE = new bz0((byte) 27);

    static {
        // Forces class initialization of xy6.
        xy6 c = xy6.c;
    }
}
