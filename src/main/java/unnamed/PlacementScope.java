/*
 * Resolves a dimension to a value, or to the given fallback when it has none (MeasureUtils reads
 * it this way).
 */
package unnamed;

public interface PlacementScope {
    float resolve(Dimension dimension, float fallback);
}
