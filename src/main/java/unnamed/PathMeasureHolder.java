package unnamed;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Path_nonAndroidKt;

public final class PathMeasureHolder {
    public final Path startPaint;
    public final AndroidPathMeasure pathMeasure;
    public final Path endPaint;

    public PathMeasureHolder() {
        Path startPaintStore = Path_nonAndroidKt.Path();
        AndroidPathMeasure pathMeasureWrapper = new AndroidPathMeasure(new PathMeasure());
        Path endPaintStore = Path_nonAndroidKt.Path();
        this.startPaint = startPaintStore;
        this.pathMeasure = pathMeasureWrapper;
        this.endPaint = endPaintStore;
    }
}
