/*
 * The key of a ValuePair. No file gives it members.
 */
package unnamed;

public interface EntryKey {}
