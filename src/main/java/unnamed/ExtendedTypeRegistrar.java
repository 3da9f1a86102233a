/*
 * Singleton dp3 whose a method always throws whatever rt1.h builds from the input; loading the
 * class builds four x07 entries with tags 1 to 4 through dk5.
 */
package unnamed;

public final class ExtendedTypeRegistrar implements dp3 {
    public static final ExtendedTypeRegistrar INSTANCE = new ExtendedTypeRegistrar();

    @Override
    public final void a(Object inputArg, Object outputArg) {
        // Never returns normally; outputArg is not read.
        throw rt1.h(inputArg);
    }

    // Field descriptors for tags 1 to 4
    static {
        dk5.B(dk5.l(i17.class, new x07(1, h17.DEFAULT)));
        dk5.B(dk5.l(i17.class, new x07(2, h17.DEFAULT)));
        dk5.B(dk5.l(i17.class, new x07(3, h17.DEFAULT)));
        dk5.B(dk5.l(i17.class, new x07(4, h17.DEFAULT)));
    }
}
