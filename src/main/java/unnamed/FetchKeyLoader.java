package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import coil3.UriKt;
import coil3.request.Options;
import okio.Path;

import java.io.File;

public final class FetchKeyLoader {
    public final byte kind;

    public FetchKeyLoader(byte kind) {
        this.kind = kind;
    }

    // The kind selects how the key is turned into an image URI.
    public final coil3.Uri fetch(Object key, Options requestContext) {
        switch (this.kind) {
            case 0:
                return UriKt.toUri(((Uri) key).toString());
            case 1:
                return UriKt.Uri("file", null, ((File) key).getPath(), null, null, Path.DIRECTORY_SEPARATOR);
            case 2:
                return UriKt.Uri("file", null, ((Path) key).toString(), null, null, Path.DIRECTORY_SEPARATOR);
            case 3:
                int resourceId = ((Number) key).intValue();
                Context context = requestContext.getContext();
                try {
                    if (context.getResources().getResourceEntryName(resourceId) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return UriKt.toUri("android.resource://" + context.getPackageName() + '/' + resourceId);
            default:
                return UriKt.toUri((String) key);
        }
    }
}
