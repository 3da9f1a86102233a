/*
 * Stand-in for Compose's Android path measure (Compose's Android half, not served for the
 * desktop): it keeps the framework PathMeasure it wraps. Only its constructor is called here.
 */
package androidx.compose.ui.graphics;

public final class AndroidPathMeasure {
    final android.graphics.PathMeasure internalPathMeasure;

    public AndroidPathMeasure(android.graphics.PathMeasure internalPathMeasure) {
        this.internalPathMeasure = internalPathMeasure;
    }
}
