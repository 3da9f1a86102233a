package unnamed;

import android.util.Size;

import java.util.List;

public final class ImageConfig extends ImageCaptureConfig {
    public final ResolutionSelector selector;

    public ImageConfig(Size size, int code, String tag, ResolutionSelector resolutionSelector, ImageFormat imageFormat, Rotation rotation, Mirror mirror, CaptureOption captureOption, List list) {
        super(size, code, tag, imageFormat, rotation, mirror, captureOption, list);
        size.getClass();
        this.selector = resolutionSelector;
    }
}
