package unnamed;

import android.util.Log;

import androidx.camera.core.impl.Version;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public abstract class CameraRotations {
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int i;
        if (isOppositeFacing) {
            i = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            i = (sourceRotationDegrees + destRotationDegrees) % 360;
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
            sb.append(i);
            Log.d("CameraOrientationUtil", sb.toString());
        }
        return i;
    }

    public static Version parse(String str) {
        if (str != null) {
            if (!StringsKt.isBlank(str)) {
                Matcher matcher = Pattern.compile("").matcher(str);
                if (matcher.matches()) {
                    String group = matcher.group(1);
                    if (group != null) {
                        int parseInt = Integer.parseInt(group);
                        String group2 = matcher.group(2);
                        if (group2 != null) {
                            int parseInt2 = Integer.parseInt(group2);
                            String group3 = matcher.group(3);
                            if (group3 != null) {
                                int parseInt3 = Integer.parseInt(group3);
                                String str2 = "";
                                String group4 = matcher.group(4) != null ? matcher.group(4) : str2;
                                Objects.requireNonNull(group4);
                                return Version.create(parseInt, parseInt2, parseInt3, group4);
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
