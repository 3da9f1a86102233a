/*
 * Raises the errors that the outlined checks report; reportError never returns.
 */
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
