/*
 * Checks app-level managers taken from the Robolectric application. The package manager wrapper is
 * checked against a shadow package manager, and the app-state flows are checked while a
 * MainActivity is driven through its lifecycle. The Dagger factories are checked for a shared
 * native library manager factory and a new file manager on each get.
 */
package com.zenronix.data.manager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.zenronix.app.MainActivity
import com.zenronix.app.ZenronixApplication
import com.zenronix.data.manager.appstate.model.AppForegroundState
import com.zenronix.data.manager.di.DataManagerModule_ProvideFileManagerFactory
import com.zenronix.data.manager.di.DataManagerModule_ProvideNativeLibraryManagerFactory
import dagger.internal.InstanceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataManagersTest {
    /**
     * The runtime application is cast to ZenronixApplication, so the tests need that class
     * configured as the app.
     */
    private val app = RuntimeEnvironment.getApplication() as ZenronixApplication

    @Test
    fun packageManagerAnswersForInstalledAndMissingApps() {
        val shadow = shadowOf(app.packageManager)
        shadow.installPackage(PackageInfo().apply {
            packageName = "com.example.browser"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.browser"; name = "Browser"; nonLocalizedLabel = "Browser" }
        })
        // Installer and initiating package are set for the installed package only. The missing
        // package has no record at all, so each lookup below yields false or null for it.
        shadow.setInstallSourceInfo("com.example.browser", "com.android.vending", "com.android.vending")
        val manager = app.zenronixPackageManager
        assertTrue(manager.isPackageInstalled("com.example.browser"))
        assertEquals("com.android.vending", manager.getPackageInstallationSourceOrNull("com.example.browser"))
        assertEquals("Browser", manager.getAppLabelForPackageOrNull("com.example.browser"))
        assertFalse(manager.isPackageInstalled("com.example.missing"))
        assertNull(manager.getPackageInstallationSourceOrNull("com.example.missing"))
        assertNull(manager.getAppLabelForPackageOrNull("com.example.missing"))
    }

    @Test
    fun appStateFollowsTheActivities() {
        val foreground = app.appStateManager.appForegroundStateFlow
        val created = app.appStateManager.appCreatedStateFlow
        // Before any activity exists, the app counts as backgrounded.
        assertEquals(AppForegroundState.BACKGROUNDED, foreground.value)
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // The created flag turns true on create, before start. The foreground state changes only
        // on start and stop, and created goes false again on destroy.
        assertEquals(true, created.value)
        controller.start()
        assertEquals(AppForegroundState.FOREGROUNDED, foreground.value)
        controller.stop()
        assertEquals(AppForegroundState.BACKGROUNDED, foreground.value)
        controller.destroy()
        assertEquals(false, created.value)
    }

    @Test
    fun factoriesProvideTheFileManagerAndFlightRecorder() {
        // The native library manager factory is shared: two create calls return the same factory
        // object.
        assertSame(DataManagerModule_ProvideNativeLibraryManagerFactory.create(), DataManagerModule_ProvideNativeLibraryManagerFactory.create())
        val fileManagers = DataManagerModule_ProvideFileManagerFactory.create(
            InstanceFactory.create(app), InstanceFactory.create(com.zenronix.core.data.manager.UuidManager()),
            InstanceFactory.create(com.zenronix.core.data.manager.dispatcher.DispatcherManager()),
        )
        // The file manager factory is unscoped, so each get builds a new manager from the same
        // three inputs.
        assertNotSame(fileManagers.get(), fileManagers.get())
        // Only the ending of the class name is checked, so any class whose name ends this way
        // passes.
        assertTrue(app.flightRecorderManager.javaClass.name.endsWith("FlightRecorderManager"))
        assertTrue(app.flightRecorderWriter.javaClass.name.endsWith("FlightRecorderWriter"))
    }
}
