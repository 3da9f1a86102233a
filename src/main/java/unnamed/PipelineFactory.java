/*
 * Wraps a source lw1 in a pw1 built around a uw1 that holds a fresh dw1.
 */
package unnamed;

public abstract class PipelineFactory {
    public static final lw1 wrap(lw1 source) {
        return new pw1(new uw1(new dw1((byte) 2), source, null), (byte) 0);
    }
}
