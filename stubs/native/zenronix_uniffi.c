/*
 * Stand-in for the native SDK library zenronix_uniffi (one shared library for every binding
 * package, as findLibraryName says). It holds the symbols that the binding classes in the build
 * need; built by gcc into target/native and found through -Djna.library.path.
 */
#include <stdint.h>
