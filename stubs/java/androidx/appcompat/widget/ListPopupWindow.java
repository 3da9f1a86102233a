/*
 * Stand-in for AppCompat's ListPopupWindow (AppCompat is not on Maven Central): a PopupWindow that
 * shows an adapter's items in a DropDownListView below its anchor view. Its fields are public here,
 * as subclasses outside AppCompat's package reach them; only the members callers use are written.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public final Context mContext;
    public final PopupWindow mPopup;
    public ListAdapter mAdapter;
    public DropDownListView mDropDownList;
    public View mDropDownAnchorView;
    public AdapterView.OnItemClickListener mItemClickListener;
    public int mDropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int mDropDownHorizontalOffset;
    public boolean mModal;
    private final Rect mTempRect = new Rect();

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        mPopup = new PopupWindow(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        if (mDropDownList != null) mDropDownList.setAdapter(adapter);
    }

    /** The popup's width: the content's width and the background's side padding. */
    public void setContentWidth(int width) {
        if (mPopup.getBackground() != null) {
            mPopup.getBackground().getPadding(mTempRect);
            mDropDownWidth = mTempRect.left + mTempRect.right + width;
        } else {
            mDropDownWidth = width;
        }
    }

    /** Shows the list below the anchor, or moves it there when it is showing. */
    public void show() {
        if (mDropDownList == null) {
            mDropDownList = new DropDownListView(mContext, !mModal);
            mDropDownList.setAdapter(mAdapter);
            mDropDownList.setOnItemClickListener(mItemClickListener);
            mPopup.setContentView(mDropDownList);
        }
        mPopup.setWidth(mDropDownWidth);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mPopup.isShowing()) {
            mPopup.update(mDropDownAnchorView, mDropDownHorizontalOffset, 0, mDropDownWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mPopup.setOutsideTouchable(!mModal);
            mPopup.showAsDropDown(mDropDownAnchorView, mDropDownHorizontalOffset, 0);
        }
    }

    public void dismiss() {
        mPopup.dismiss();
        mPopup.setContentView(null);
        mDropDownList = null;
    }
}
