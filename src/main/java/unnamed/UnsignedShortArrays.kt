/*
 * UShortArray in the forms the Java files reach it: Java can't name a value class's box or
 * its storage, whose JVM names carry "-".
 */
@file:JvmName("UnsignedShortArrays")
@file:OptIn(ExperimentalUnsignedTypes::class)

package unnamed

fun storage(array: Any): ShortArray = (array as UShortArray).asShortArray()

fun wrap(storage: ShortArray): Any = storage.asUShortArray()
