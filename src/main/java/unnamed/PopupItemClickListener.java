/*
 * The spinner drop-down's item click: the clicked item becomes the spinner's selection, the
 * spinner's own item-click listener hears of it, and the popup closes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownPopupWindow popup;

    public PopupItemClickListener(DropdownPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DropdownPopupWindow popup = this.popup;
        popup.spinner.setSelection(position);
        if (popup.spinner.getOnItemClickListener() != null) {
            popup.spinner.performItemClick(view, position, popup.dropdownAdapter.getItemId(position));
        }
        popup.dismiss();
    }
}
