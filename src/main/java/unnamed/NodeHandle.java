/*
 * The node a SizedHandle points at. No file gives it members.
 */
package unnamed;

public interface NodeHandle {}
