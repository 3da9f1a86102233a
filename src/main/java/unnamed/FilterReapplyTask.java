package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.viewsintegration.EmojiInputFilter;

import java.lang.ref.WeakReference;

public final class FilterReapplyTask extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public FilterReapplyTask(TextView textView, EmojiInputFilter filter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }

    @Override
    public final void onInitialized() {
        Handler handler;
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null && (handler = textView.getHandler()) != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        TextView view = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter == null || view == null) {
            return;
        }
        InputFilter[] filters = view.getFilters();
        if (filters != null) {
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] == filter) {
                    if (view.isAttachedToWindow()) {
                        CharSequence text = view.getText();
                        EmojiCompat inst = EmojiCompat.get();
                        int length = text == null ? 0 : text.length();
                        CharSequence sanitized = inst.process(text, 0, length, Integer.MAX_VALUE, 0);
                        if (text == sanitized) {
                            return;
                        }
                        int selectionStart = Selection.getSelectionStart(sanitized);
                        int selectionEnd = Selection.getSelectionEnd(sanitized);
                        view.setText(sanitized);
                        if (sanitized instanceof Spannable) {
                            Spannable spannable = (Spannable) sanitized;
                            if (selectionStart < 0 || selectionEnd < 0) {
                                if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                }
                            } else {
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                            }
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }
}
