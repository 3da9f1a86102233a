/*
 * Reads a Parcelable extra of a requested class from an Intent, using the class-checked getter on
 * SDK 34 and above and a manual type check below it.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

public abstract class IntentExtrasCompat {
    public static Object getParcelableExtraCompat(Intent intent, String name, Class clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return intent.getParcelableExtra(name, clazz);
        }
        // On older SDKs a value of another class, or a missing value, gives null instead of a
        // wrongly typed object.
        Parcelable parcelableExtra = intent.getParcelableExtra(name);
        if (clazz.isInstance(parcelableExtra)) {
            return parcelableExtra;
        }
        return null;
    }
}
