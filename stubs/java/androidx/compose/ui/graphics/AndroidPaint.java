/*
 * Stand-in for Compose's Android paint (Compose's Android half, not served for the desktop): it
 * wraps a framework Paint and puts the colour, shader and alpha a brush sets onto it.
 */
package androidx.compose.ui.graphics;

import android.graphics.Shader;

public final class AndroidPaint {
    public final android.graphics.Paint paint;
    public Shader shader;

    public AndroidPaint(android.graphics.Paint paint) {
        this.paint = paint;
    }

    /** A Compose colour in the sRGB space, whose packed value holds the ARGB int in its high half. */
    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
