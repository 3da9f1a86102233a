/*
 * Stand-in for AppCompat's DropDownListView (AppCompat is not on Maven Central): the list a
 * ListPopupWindow shows; it keeps whether its selection is hidden.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public boolean mListSelectionHidden;

    public DropDownListView(Context context, boolean hijackFocus) {
        super(context);
        setFocusable(hijackFocus);
    }

    public void setListSelectionHidden(boolean hideListSelection) {
        mListSelectionHidden = hideListSelection;
    }
}
