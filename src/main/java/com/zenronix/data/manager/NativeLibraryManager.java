/*
 * Declares loadLibrary_IoAF18A, which takes a library name and returns an untyped result object.
 */
package com.zenronix.data.manager;

public interface NativeLibraryManager {

    /**
     * Loads native libraries.
     */
    Object loadLibrary_IoAF18A(String name);
}
