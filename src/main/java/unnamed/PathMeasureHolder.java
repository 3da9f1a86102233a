package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final Store startPaint;
    public final PathMeasureWrapper pathMeasure;
    public final Store endPaint;

    public PathMeasureHolder() {
        Store startPaintStore = StoreFactory.create();
        PathMeasureWrapper pathMeasureWrapper = new PathMeasureWrapper(new PathMeasure());
        Store endPaintStore = StoreFactory.create();
        this.startPaint = startPaintStore;
        this.pathMeasure = pathMeasureWrapper;
        this.endPaint = endPaintStore;
    }
}
