/*
 * One of a family of values told apart by a kind number; ConfigHolder keeps kind 27 as its default.
 * No file gives it more.
 */
package unnamed;

public final class bz0 {
    public final byte kind;

    public bz0(byte kind) {
        this.kind = kind;
    }
}
