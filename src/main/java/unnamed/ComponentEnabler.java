package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;

public abstract class ComponentEnabler {
    public static final String TAG = androidx.work.Logger.tagFor("PackageManagerHelper");
    public static final HashMap cache = new HashMap();

    public static final void apply(PackageManager packageManager, ComponentName componentName, boolean enabled, kotlin.jvm.functions.Function2 isEnabled) {
        String state = "disabled";
        try {
            if (enabled != ((Boolean) isEnabled.invoke(packageManager, componentName)).booleanValue()) {
                packageManager.setComponentEnabledSetting(componentName, enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                androidx.work.Logger.get().debug(TAG, componentName.getClassName() + " " + (enabled ? "enabled" : state));
            }
        } catch (Exception e) {
            androidx.work.Logger logger = androidx.work.Logger.get();
            if (enabled) {
                state = "enabled";
            }
            String message = componentName.getClassName() + " could not be " + state;
            if (logger.level <= Log.DEBUG) {
                Log.d(TAG, message, e);
            }
        }
    }
}
