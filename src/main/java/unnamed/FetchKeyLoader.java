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

    public FetchKeyLoader(byte b) {
        this.kind = b;
    }

    // The kind selects how the key is turned into an image URI.
    public final coil3.Uri fetch(Object key, Options requestContext) {
        switch (this.kind) {
            case 0:
                Uri key2 = (Uri) key;
                String keyLabel = key2.toString();
                return UriKt.toUri(keyLabel);
            case 1:
                File key3 = (File) key;
                String keyLabel2 = key3.getPath();
                return UriKt.Uri("file", null, keyLabel2, null, null, Path.DIRECTORY_SEPARATOR);
            case 2:
                Path key4 = (Path) key;
                String keyLabel3 = key4.toString();
                return UriKt.Uri("file", null, keyLabel3, null, null, Path.DIRECTORY_SEPARATOR);
            case 3:
                int key5 = ((Number) key).intValue();
                Context context = requestContext.getContext();
                try {
                    if (context.getResources().getResourceEntryName(key5) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return UriKt.toUri("android.resource://" + context.getPackageName() + '/' + key5);
            default:
                return UriKt.toUri((String) key);
        }
    }
}
