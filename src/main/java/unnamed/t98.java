/*
 * An error event: the error code that ErrorEventEncoder writes as field 1.
 */
package unnamed;

public final class t98 {
    public final int a;

    public t98(int errorCode) {
        this.a = errorCode;
    }
}
