/*
 * Single-method contract that takes a string key, an r42 block and a yz0 and returns an Object.
 */
package unnamed;

public interface KeyedLoader {
    Object load(String key, r42 block, yz0 continuation);
}
