package unnamed;

public final class ScaledOffset extends Offset {
    public final int color;
    public final float scale;

    public ScaledOffset(float x, float y, float scale, int color) {
        super(x, y);
        this.scale = scale;
        this.color = color;
    }
}
