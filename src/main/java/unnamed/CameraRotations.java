package unnamed;

import android.util.Log;

import androidx.camera.core.impl.Version;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public abstract class CameraRotations {
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int rotation;
        if (isOppositeFacing) {
            rotation = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            rotation = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        if (Log.isLoggable("CameraOrientationUtil", Log.VERBOSE)) {
            StringBuilder sb = new StringBuilder();
            sb.append("getRelativeImageRotation: destRotationDegrees=");
            sb.append(destRotationDegrees);
            sb.append(", sourceRotationDegrees=");
            sb.append(sourceRotationDegrees);
            sb.append(", isOppositeFacing=");
            sb.append(isOppositeFacing);
            sb.append(", result=");
            sb.append(rotation);
            Log.d("CameraOrientationUtil", sb.toString());
        }
        return rotation;
    }

    public static Version parse(String versionString) {
        if (versionString != null) {
            if (!StringsKt.isBlank(versionString)) {
                Matcher matcher = Pattern.compile("").matcher(versionString);
                if (matcher.matches()) {
                    String majorGroup = matcher.group(1);
                    if (majorGroup != null) {
                        int major = Integer.parseInt(majorGroup);
                        String minorGroup = matcher.group(2);
                        if (minorGroup != null) {
                            int minor = Integer.parseInt(minorGroup);
                            String patchGroup = matcher.group(3);
                            if (patchGroup != null) {
                                int patch = Integer.parseInt(patchGroup);
                                String description = matcher.group(4) != null ? matcher.group(4) : "";
                                Objects.requireNonNull(description);
                                return Version.create(major, minor, patch, description);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static int toDegrees(int surfaceRotation) {
        if (surfaceRotation == 0) {
            return 0;
        }
        if (surfaceRotation == 1) {
            return 90;
        }
        if (surfaceRotation == 2) {
            return 180;
        }
        if (surfaceRotation == 3) {
            return 270;
        }
        throw new IllegalArgumentException("Unsupported surface rotation: " + surfaceRotation);
    }
}
