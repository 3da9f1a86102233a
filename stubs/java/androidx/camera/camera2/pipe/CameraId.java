/*
 * Stand-in for camera2-pipe's CameraId (camera2-pipe is not on Maven Central): a camera's id, shown
 * as CameraId(id).
 */
package androidx.camera.camera2.pipe;

public final class CameraId {
    private CameraId() {}

    public static String toString(String value) {
        return "CameraId(" + value + ")";
    }
}
