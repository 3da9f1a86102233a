/*
 * Checks the native library manager against the real System.loadLibrary by running the test under
 * a Robolectric runner that leaves the manager's class uninstrumented. Loading the SDK library
 * succeeds, while a missing library name comes back as a failure result plus a log line instead of
 * a thrown error.
 */
package com.zenronix.data.manager

import com.zenronix.app.ZenronixApplication
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowLog

/** Robolectric turns System.loadLibrary into a no-op; this runner leaves the loader's call real. */
class RealLoadLibraryRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Starts from Robolectric's own class-loader configuration and excludes only
     * NativeLibraryManagerImpl from instrumentation, so all other classes are still instrumented
     * as usual.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotInstrumentClass(NativeLibraryManagerImpl::class.java.name)
            .build()
}

@RunWith(RealLoadLibraryRunner::class)
class NativeLibraryManagerTest {
    @Test
    fun loadsTheSdkLibraryAndReportsAMissingOneWithoutThrowing() {
        val manager = (RuntimeEnvironment.getApplication() as ZenronixApplication).nativeLibraryManager
        // A successful load answers Unit.
        assertSame(Unit, manager.loadLibrary_IoAF18A("zenronix_uniffi"))
        val failure = manager.loadLibrary_IoAF18A("no_such_library")
        // The failure is checked through its text: the returned failure holds an
        // UnsatisfiedLinkError, which the manager returns instead of throwing.
        assertTrue(failure.toString(), failure.toString().startsWith("Failure(java.lang.UnsatisfiedLinkError"))
        assertTrue(ShadowLog.getLogs().any { it.msg == "Failed to load native library no_such_library." })
    }
}
