package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends DrawOperation {
    public MutableBox cachedShader;
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long j);

    @Override
    public final void draw(float alpha, long size, PaintWrapper target) {
        Paint paint = (Paint) target.paint;
        MutableBox box = this.cachedShader;
        if (box == null || !SizeUtil.equal(this.cachedSize, size)) {
            if (SizeUtil.isEmpty(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                box = null;
            } else {
                box = this.cachedShader;
                if (box == null) {
                    box = new MutableBox((byte) 13, false);
                    this.cachedShader = box;
                }
                box.value = createShader(size);
                this.cachedShader = box;
                this.cachedSize = size;
            }
        }
        if (!ColorCompare.equal(PaintAccess.instance.getColor(paint), ColorConstants.BLACK)) {
            target.setColor(ColorConstants.BLACK);
        }
        if (!Equality.areEqual((Shader) target.shader, box != null ? (Shader) box.value : null)) {
            target.setShader(box != null ? (Shader) box.value : null);
        }
        if (paint.getAlpha() / 255.0f != alpha) {
            target.setAlpha(alpha);
        }
    }
}
