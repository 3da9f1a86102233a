/*
 * Stand-in for camera2-pipe's StreamFormat (camera2-pipe is not on Maven Central): an image format
 * number, shown as StreamFormat(number).
 */
package androidx.camera.camera2.pipe;

public final class StreamFormat {
    private StreamFormat() {}

    public static String toString(int value) {
        return "StreamFormat(" + value + ")";
    }
}
