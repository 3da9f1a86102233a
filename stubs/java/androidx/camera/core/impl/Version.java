/*
 * Stand-in for CameraX's Version (camera-core is not on Maven Central): a major.minor.patch version
 * with a description.
 */
package androidx.camera.core.impl;

public final class Version {
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    private Version(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
    }

    public static Version create(int major, int minor, int patch, String description) {
        return new Version(major, minor, patch, description);
    }
}
