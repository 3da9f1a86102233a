/*
 * Runs LibraryStartup.init once, when the JVM first initializes this class.
 */
package unnamed;

public final class LibraryInitializer implements Initializer {
    static {
        LibraryStartup.init();
    }
}
