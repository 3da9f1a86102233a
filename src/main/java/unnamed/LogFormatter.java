package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public abstract class LogFormatter {
    public static final CompletableDeferred fromValue(Object value) {
        CompletableDeferred res = CompletableDeferredKt.CompletableDeferred((Job) null);
        res.complete(value);
        return res;
    }

    public static final String formatWithTag(String message, Object source) {
        String tag;
        if (source instanceof String) {
            tag = (String) source;
        } else {
            String name = source.getClass().getName();
            String[] nameParts = (source instanceof Class ? ((Class) source).getName() : name).split("\\.");
            tag = nameParts.length == 0 ? "" : nameParts[nameParts.length - 1];
        }
        return "[" + tag + "] " + message;
    }
}
