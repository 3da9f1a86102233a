/*
 * Picks the largest or smallest resolved value among several dimensions, falling back to a default
 * when none yields a value.
 */
package unnamed;

public abstract class MeasureUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final float resolveFloat(PlacementScope placementScope, boolean largest, Dimension[] dimensions, float fallback) {
        float result = Float.NaN;
        for (Dimension dimension : dimensions) {
            float resolved = placementScope.resolve(dimension, Float.NaN);
            // The first value is always taken. After that, largest true keeps only greater values and
            // largest false only smaller ones, so an unresolved (NaN) value never replaces a resolved
            // one; for 2, 5, 3 with largest true the result is 5.
            if (Float.isNaN(result) || (largest ? resolved > result : resolved < result)) {
                result = resolved;
            }
        }
        // An empty array leaves result as NaN, so fallback is returned.
        return Float.isNaN(result) ? fallback : result;
    }
}
