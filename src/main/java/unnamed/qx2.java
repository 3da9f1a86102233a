/*
 * An item a store (vx2) is asked about.
 */
package unnamed;

public interface qx2 {
}
