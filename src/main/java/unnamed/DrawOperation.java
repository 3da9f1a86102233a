/*
 * Base for draw steps given an alpha, a packed size and the paint they set up.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint;

public abstract class DrawOperation {
    public abstract void draw(float scaleFactor, long time, AndroidPaint displayList);
}
