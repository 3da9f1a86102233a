/*
 * Raises the errors that the outlined checks report; none of these returns.
 */
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Never returns: the callers stop at the check that failed. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
