/*
 * When the spinner's drop-down closes, it stops following the spinner's layout.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * The listener held here must be the same instance that was added to the spinner's view tree
 * observer, because the removal looks up that instance.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DropdownPopupWindow popup;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener(DropdownPopupWindow popup, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        // The observer is fetched again at dismiss time rather than kept, because a view's
        // ViewTreeObserver can be replaced as the view is attached. If the lookup yields null, the
        // removal is skipped.
        ViewTreeObserver observer = this.popup.spinner.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this.layoutListener);
        }
    }
}
