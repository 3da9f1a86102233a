package unnamed;

import android.util.Size;
import androidx.camera.camera2.pipe.OutputStream;

import java.util.List;

public final class ImageConfig extends ImageCaptureConfig {
    public final OutputStream.OutputType selector;

    public ImageConfig(Size size, int code, String tag, OutputStream.OutputType resolutionSelector, OutputStream.MirrorMode imageFormat, OutputStream.DynamicRangeProfile rotation, OutputStream.StreamUseCase mirror, OutputStream.StreamUseHint captureOption, List list) {
        super(size, code, tag, imageFormat, rotation, mirror, captureOption, list);
        size.getClass();
        this.selector = resolutionSelector;
    }
}
