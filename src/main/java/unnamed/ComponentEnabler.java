package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;

public abstract class ComponentEnabler {
    public static final String TAG = androidx.work.Logger.tagFor("PackageManagerHelper");
    public static final HashMap cache = new HashMap();

    public static final void apply(PackageManager packageManager, ComponentName componentName, boolean z, kotlin.jvm.functions.Function2 composeFunction) {
        String concatThree;
        String str2 = "disabled";
        String str = TAG;
        try {
            if (z != ((Boolean) composeFunction.invoke(packageManager, componentName)).booleanValue()) {
                packageManager.setComponentEnabledSetting(componentName, z ? 1 : 2, 1);
                androidx.work.Logger.get().debug(str, componentName.getClassName() + " " + (z ? "enabled" : str2));
            }
        } catch (Exception e) {
            androidx.work.Logger logger = androidx.work.Logger.get();
            if (z) {
                str2 = "enabled";
            }
            Throwable th = e;
            concatThree = componentName.getClassName() + " could not be " + str2;
            if (logger.level <= 3) {
                Log.d(str, concatThree, th);
            }
        }
    }
}
