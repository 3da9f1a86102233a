package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrush value;

    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final long color() {
        return ComposeInterop.getNoColor();
    }

    @Override
    public final DrawOperation brush() {
        return value;
    }

    @Override
    public final float alpha() {
        return alpha;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BrushStyle) {
                BrushStyle other = (BrushStyle) object;
                if (value.equals(other.value) && Float.compare(alpha, other.alpha) == 0) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = value.hashCode() * 31;
        return Float.hashCode(alpha) + result;
    }

    @Override
    public final String toString() {
        String valueStr = "BrushStyle(value=" + value + ", alpha=" + alpha + ")";
        return valueStr;
    }
}
