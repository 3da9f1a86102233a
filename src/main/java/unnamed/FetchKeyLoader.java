package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class FetchKeyLoader {
    public final byte kind;

    public FetchKeyLoader(byte b) {
        this.kind = b;
    }

    // The kind selects how the key is turned into a fetcher.
    public final DataFetcher fetch(Object key, RequestContext requestContext) {
        switch (this.kind) {
            case 0:
                Uri key2 = (Uri) key;
                String keyLabel = key2.toString();
                return DataFetchers.fromUri(keyLabel);
            case 1:
                File key3 = (File) key;
                String keyLabel2 = key3.getPath();
                return DataFetchers.fromPath(keyLabel2);
            case 2:
                RequestHolder key4 = (RequestHolder) key;
                String keyLabel3 = key4.request.getUrl();
                return DataFetchers.fromPath(keyLabel3);
            case 3:
                int key5 = ((Number) key).intValue();
                Context context = requestContext.context;
                try {
                    if (context.getResources().getResourceEntryName(key5) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return DataFetchers.fromUri("android.resource://" + context.getPackageName() + '/' + key5);
            default:
                return DataFetchers.fromUri((String) key);
        }
    }
}
