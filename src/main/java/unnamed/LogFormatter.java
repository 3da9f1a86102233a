package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public abstract class LogFormatter {
    public static final CompletableDeferred fromValue(Object obj) {
        CompletableDeferred res = CompletableDeferredKt.CompletableDeferred((Job) null);
        res.complete(obj);
        return res;
    }

    public static final String formatWithTag(String str, Object obj) {
        String str2;
        if (obj instanceof String) {
            str2 = (String) obj;
        } else {
            String name = obj.getClass().getName();
            String[] strArr = (obj instanceof Class ? ((Class) obj).getName() : name).split("\\.");
            str2 = strArr.length == 0 ? "" : strArr[strArr.length - 1];
        }
        return "[" + str2 + "] " + str;
    }
}
