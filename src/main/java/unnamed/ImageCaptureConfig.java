package unnamed;

import android.util.Size;

import java.util.List;

public abstract class ImageCaptureConfig {
    public final Size size;
    public final int format;
    public final String camera;
    public final wu3 streamUseCase;
    public final xu3 streamUseHint;
    public final List sensorPixelModes;
    public final uu3 dynamicRangeProfile;
    public final vu3 mirrorMode;

    public ImageCaptureConfig(Size size,
                       int format,
                       String camera,
                       vu3 mirrorMode,
                       uu3 dynamicRangeProfile,
                       wu3 streamUseCase,
                       xu3 streamUseHint,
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
        return "Config(size=" + this.size + ", format=" + w55.b(this.format) + ", camera=" + (camera == null ? "null" : xe0.b(this.camera)) + ", mirrorMode=" + this.mirrorMode + ", timestampBase=null, dynamicRangeProfile=" + this.dynamicRangeProfile + ", streamUseCase=" + this.streamUseCase + ", streamUseHint=" + this.streamUseHint + ", sensorPixelModes=" + this.sensorPixelModes + ')';
    }
}
