/*
 * Stand-in for camera2-pipe's OutputStream (camera2-pipe is not on Maven Central): the option types
 * an output stream's configuration holds, each a plain value that shows itself.
 */
package androidx.camera.camera2.pipe;

public interface OutputStream {
    record MirrorMode(int value) {}

    record DynamicRangeProfile(long value) {}

    record StreamUseCase(long value) {}

    record StreamUseHint(long value) {}

    final class OutputType {}
}
