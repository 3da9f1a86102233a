/*
 * Loads a native library by name, returning UnitValue.INSTANCE on success or a logged
 * FailureResult instead of throwing, so callers tell the outcomes apart by the returned type.
 */
package com.zenronix.data.manager;

import unnamed.AppLog;
import unnamed.FailureResult;
import unnamed.StringConcat;
import unnamed.UnitValue;

public final class NativeLibraryManagerImpl implements NativeLibraryManager {

    @Override
    public Object loadLibrary_IoAF18A(String name) {
        try {
            System.loadLibrary(name);
            return UnitValue.INSTANCE;
        }
        catch (UnsatisfiedLinkError e) {
            AppLog.INSTANCE.e(e, StringConcat.concat("Failed to load native library ", name, "."));
            return new FailureResult(e);
        }
    }
}
