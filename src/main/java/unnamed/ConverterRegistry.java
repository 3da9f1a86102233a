/*
 * Singleton dp3 whose a method always throws whatever rt1.h builds from its input, ignoring
 * outputArg; loading the class builds three x07 entries with tags 1 to 3 through dk5.
 */
package unnamed;

public final class ConverterRegistry implements dp3 {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    @Override
    public final void a(Object inputArg, Object outputArg) {
        throw rt1.h(inputArg);
    }

    // Field descriptors for tags 1 to 3
    static {
        dk5.B(dk5.l(i17.class, new x07(1, h17.DEFAULT)));
        dk5.B(dk5.l(i17.class, new x07(2, h17.DEFAULT)));
        dk5.B(dk5.l(i17.class, new x07(3, h17.DEFAULT)));
    }
}
