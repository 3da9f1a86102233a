/*
 * The handle side of a ProxyBase. No file gives it members.
 */
package unnamed;

public interface ProxyHandle {}
