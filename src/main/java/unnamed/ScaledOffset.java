package unnamed;

import android.graphics.PointF;

public final class ScaledOffset extends PointF {
    public final int color;
    public final float scale;

    public ScaledOffset(float x, float y, float scale, int color) {
        super(x, y);
        this.scale = scale;
        this.color = color;
    }
}
