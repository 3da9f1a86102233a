/*
 * Picks the largest or smallest resolved value among several dimensions, falling back to a default
 * when none yields a value.
 */
package unnamed;

public abstract class MeasureUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final float resolveFloat(PlacementScope placementScope, boolean z, Dimension[] dimensionArr, float f) {
        float f2 = Float.NaN;
        for (Dimension dimension : dimensionArr) {
            float fResolve = placementScope.resolve(dimension, Float.NaN);
            // The first value is always taken. After that, z true keeps only greater values and z
            // false only smaller ones, so an unresolved (NaN) value never replaces a resolved one;
            // for 2, 5, 3 with z true the result is 5.
            if (Float.isNaN(f2) || (z ? fResolve > f2 : fResolve < f2)) {
                f2 = fResolve;
            }
        }
        // An empty array leaves f2 as NaN, so f is returned.
        return Float.isNaN(f2) ? f : f2;
    }
}
