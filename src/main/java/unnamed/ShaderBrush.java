package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.AndroidPaint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class ShaderBrush extends DrawOperation {
    public Ref.ObjectRef cachedShader;
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void draw(float alpha, long size, AndroidPaint target) {
        Paint paint = (Paint) target.paint;
        Ref.ObjectRef box = this.cachedShader;
        if (box == null || this.cachedSize != size) {
            if (ComposeInterop.sizeIsEmpty(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                box = null;
            } else {
                box = this.cachedShader;
                if (box == null) {
                    box = new Ref.ObjectRef();
                    this.cachedShader = box;
                }
                box.element = createShader(size);
                this.cachedShader = box;
                this.cachedSize = size;
            }
        }
        if (paint.getColor() != android.graphics.Color.BLACK) {
            target.setColor(ComposeInterop.getBlack());
        }
        if (!Intrinsics.areEqual((Shader) target.shader, box != null ? (Shader) box.element : null)) {
            target.setShader(box != null ? (Shader) box.element : null);
        }
        if (paint.getAlpha() / 255.0f != alpha) {
            target.setAlpha(alpha);
        }
    }
}
