/*
 * Stand-in for emoji2's input filter for a TextView (an Android library Maven Central doesn't
 * serve): typed text goes through EmojiCompat, and is kept as typed when it holds no emoji.
 */
package androidx.emoji2.viewsintegration;

import android.text.InputFilter;
import android.text.Spanned;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence typed = source.subSequence(start, end);
        CharSequence processed = EmojiCompat.get().process(typed, 0, typed.length(), Integer.MAX_VALUE, 0);
        return processed == typed ? null : processed;
    }
}
