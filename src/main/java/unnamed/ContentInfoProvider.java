package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoProvider {
    int getFlags();

    ContentInfo getContentInfo();

    int getSource();

    ClipData getClip();
}
