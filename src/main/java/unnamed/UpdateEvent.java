/*
 * What an UpdateListener is told of. No file gives it members.
 */
package unnamed;

public interface UpdateEvent {}
