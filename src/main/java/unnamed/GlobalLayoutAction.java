/*
 * Follows the spinner's layout while its drop-down shows (kind 1, the only kind any file makes):
 * once the spinner is no longer on screen the popup closes, else it is placed again.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DropdownPopupWindow popup;
    public final byte kind;

    public GlobalLayoutAction(DropdownPopupWindow popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        DropdownPopupWindow popup = this.popup;
        if (!popup.spinner.isAttachedToWindow() || !popup.spinner.getGlobalVisibleRect(new Rect())) {
            popup.dismiss();
        } else {
            popup.updatePosition();
            popup.show();
        }
    }
}
