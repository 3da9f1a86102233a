/*
 * Stand-in for AppCompat's AppCompatSpinner (AppCompat is not on Maven Central): a Spinner with the
 * drop-down width and padding rectangle its popup reads, the width its items need, the popup's
 * interface and the adapter the popup lists. Only the members callers use are written.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public class AppCompatSpinner extends Spinner {
    public final Rect mTempRect = new Rect();
    public int mDropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public AppCompatSpinner(Context context) {
        super(context, MODE_DIALOG);
    }

    /** The widest of the adapter's items, measured unbounded, and the background's padding. */
    public int compatMeasureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) return 0;
        int width = 0;
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View itemView = adapter.getView(i, null, this);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(unbounded, unbounded);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(mTempRect);
            width += mTempRect.left + mTempRect.right;
        }
        return width;
    }

    /** The popup a spinner shows its items in. */
    public interface SpinnerPopup {
        void setAdapter(ListAdapter adapter);

        void show(int textDirection, int textAlignment);

        void setPromptText(CharSequence hintText);

        CharSequence getHintText();

        void setHorizontalOriginalOffset(int horizontalOffset);
    }

    /** A spinner adapter listed as a ListAdapter: each item shows its drop-down view. */
    public static class DropDownAdapter extends BaseAdapter {
        private final SpinnerAdapter mAdapter;

        public DropDownAdapter(SpinnerAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return mAdapter.getDropDownView(position, convertView, parent);
        }
    }
}
