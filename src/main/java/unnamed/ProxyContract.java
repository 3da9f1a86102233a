/*
 * The contract a ProxyBase fulfils. No file gives it members.
 */
package unnamed;

public interface ProxyContract {}
