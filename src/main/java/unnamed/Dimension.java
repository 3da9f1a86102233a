/*
 * A dimension that a scope (PlacementScope) resolves to a value (MeasureUtils picks among them).
 */
package unnamed;

public interface Dimension {
}
