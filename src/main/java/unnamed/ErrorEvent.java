/*
 * An error event: the error code that ErrorEventEncoder writes as field 1.
 */
package unnamed;

public final class ErrorEvent {
    public final int errorCode;

    public ErrorEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
