/*
 * The value a Mapper binds. No file gives it members.
 */
package unnamed;

public interface MapInput {}
