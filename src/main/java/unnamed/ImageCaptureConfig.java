package unnamed;

import android.util.Size;
import androidx.camera.camera2.pipe.CameraId;
import androidx.camera.camera2.pipe.OutputStream;
import androidx.camera.camera2.pipe.StreamFormat;

import java.util.List;

public abstract class ImageCaptureConfig {
    public final Size size;
    public final int format;
    public final String camera;
    public final OutputStream.StreamUseCase streamUseCase;
    public final OutputStream.StreamUseHint streamUseHint;
    public final List sensorPixelModes;
    public final OutputStream.DynamicRangeProfile dynamicRangeProfile;
    public final OutputStream.MirrorMode mirrorMode;

    public ImageCaptureConfig(Size size,
                       int format,
                       String camera,
                       OutputStream.MirrorMode mirrorMode,
                       OutputStream.DynamicRangeProfile dynamicRangeProfile,
                       OutputStream.StreamUseCase streamUseCase,
                       OutputStream.StreamUseHint streamUseHint,
                       List sensorPixelModes) {
        this.size = size;
        this.format = format;
        this.camera = camera;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = sensorPixelModes;
    }

    @Override
    public final String toString() {
        return "Config(size=" + this.size + ", format=" + StreamFormat.toString(this.format) + ", camera=" + (camera == null ? "null" : CameraId.toString(this.camera)) + ", mirrorMode=" + this.mirrorMode + ", timestampBase=null, dynamicRangeProfile=" + this.dynamicRangeProfile + ", streamUseCase=" + this.streamUseCase + ", streamUseHint=" + this.streamUseHint + ", sensorPixelModes=" + this.sensorPixelModes + ')';
    }
}
