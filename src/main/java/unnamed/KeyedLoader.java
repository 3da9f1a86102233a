/*
 * Single-method contract that takes a string key, an r42 block and a yz0 and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface KeyedLoader {
    Object load(String key, Function1 block, Continuation continuation);
}
