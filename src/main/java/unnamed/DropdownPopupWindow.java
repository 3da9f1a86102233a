package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.ListPopupWindow;

public final class DropdownPopupWindow extends ListPopupWindow implements AppCompatSpinner.SpinnerPopup
{
    public CharSequence promptText;
    public AppCompatSpinner.DropDownAdapter dropdownAdapter;
    public int horizontalOffset;
    public final AppCompatSpinner spinner;
    public final Rect tempRect;
    
    public DropdownPopupWindow(final AppCompatSpinner spinner, final Context context, final AttributeSet set) {
        super(context, set, 2130968850);
        this.tempRect = new Rect();
        this.spinner = spinner;
        this.mDropDownAnchorView = spinner;
        this.mModal = true;
        this.mPopup.setFocusable(true);
        this.mItemClickListener = new PopupItemClickListener(this);
    }
    
    @Override
    public final CharSequence getHintText() {
        return this.promptText;
    }
    
    @Override
    public final void setPromptText(final CharSequence promptText) {
        this.promptText = promptText;
    }
    
    @Override
    public final void setHorizontalOriginalOffset(final int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }
    
    @Override
    public final void setAdapter(final ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.dropdownAdapter = (AppCompatSpinner.DropDownAdapter)listAdapter;
    }
    
    public final void updatePosition() {
        final PopupWindow popup = this.mPopup;
        final Drawable background = popup.getBackground();
        final AppCompatSpinner spinner = this.spinner;
        final Rect paddingRect = spinner.mTempRect;
        int x = 0;
        if (background != null) {
            background.getPadding(paddingRect);
            x = paddingRect.right;
            if (spinner.getLayoutDirection() != 1) {
                x = -paddingRect.left;
            }
        }
        else {
            paddingRect.right = 0;
            paddingRect.left = 0;
        }
        final int paddingLeft = spinner.getPaddingLeft();
        final int paddingRight = spinner.getPaddingRight();
        final int width = spinner.getWidth();
        final int dropDownWidth = spinner.mDropDownWidth;
        if (dropDownWidth == -2) {
            final int contentWidth = spinner.compatMeasureContentWidth(this.dropdownAdapter, this.mPopup.getBackground());
            final int maxWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - paddingRect.left - paddingRect.right;
            this.setContentWidth(Math.max(contentWidth > maxWidth ? maxWidth : contentWidth, width - paddingLeft - paddingRight));
        }
        else if (dropDownWidth == -1) {
            this.setContentWidth(width - paddingLeft - paddingRight);
        }
        else {
            this.setContentWidth(dropDownWidth);
        }
        int y;
        if (spinner.getLayoutDirection() == 1) {
            y = width - paddingRight - this.mDropDownWidth - this.horizontalOffset + x;
        }
        else {
            y = paddingLeft + this.horizontalOffset + x;
        }
        this.mDropDownHorizontalOffset = y;
    }
    
    @Override
    public final void show(final int textDirection, final int textAlignment) {
        final PopupWindow popup = this.mPopup;
        final boolean showing = popup.isShowing();
        this.updatePosition();
        popup.setInputMethodMode(2);
        this.show();
        final DropDownListView list = this.mDropDownList;
        list.setChoiceMode(1);
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        final AppCompatSpinner spinner = this.spinner;
        final int selectedItemPosition = spinner.getSelectedItemPosition();
        final DropDownListView list2 = this.mDropDownList;
        if (popup.isShowing() && list2 != null) {
            list2.setListSelectionHidden(false);
            list2.setSelection(selectedItemPosition);
            if (list2.getChoiceMode() != 0) {
                list2.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!showing) {
            final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                final GlobalLayoutAction onGlobalLayoutListener = new GlobalLayoutAction(this, (byte)1);
                viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
                this.mPopup.setOnDismissListener(new PopupDismissListener(this, onGlobalLayoutListener));
            }
        }
    }
}
