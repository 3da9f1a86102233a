/*
 * The marker NoOpMarker carries. No file gives it members.
 */
package unnamed;

public interface gs4 {}
