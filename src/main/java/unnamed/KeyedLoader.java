/*
 * Single-method contract that takes a string key, a Function1 block and a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface KeyedLoader {
    Object load(String key, Function1 block, Continuation continuation);
}
