/*
 * Base for draw steps given a scale factor, a long time and an ni.
 */
package unnamed;

public abstract class DrawOperation {
    public abstract void draw(float scaleFactor, long time, ni displayList);
}
