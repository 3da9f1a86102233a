/*
 * Loads a native library by name, returning Unit.INSTANCE on success or a logged Result failure
 * instead of throwing, so callers tell the outcomes apart by the returned type.
 */
package com.zenronix.data.manager;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;

public final class NativeLibraryManagerImpl implements NativeLibraryManager {

    @Override
    public Object loadLibrary_IoAF18A(String name) {
        try {
            System.loadLibrary(name);
            return Unit.INSTANCE;
        }
        catch (UnsatisfiedLinkError e) {
            Log.e("NativeLibraryManager", "Failed to load native library " + name + ".", e);
            return ResultKt.createFailure(e);
        }
    }
}
