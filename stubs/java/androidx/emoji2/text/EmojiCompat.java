/*
 * Stand-in for emoji2's EmojiCompat (an Android library Maven Central doesn't serve): the one
 * instance; process, which gives text holding emoji (code points in the emoji blocks) back as a new
 * spannable for a view to show and other text unchanged; and the callback run once it is ready.
 */
package androidx.emoji2.text;

import android.text.SpannableString;

public class EmojiCompat {
    private static final EmojiCompat INSTANCE = new EmojiCompat();

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public CharSequence process(CharSequence text, int start, int end, int maxEmojiCount, int replaceStrategy) {
        if (text == null) {
            return null;
        }
        int found = 0;
        for (int i = start; i < end && found < maxEmojiCount; ) {
            int codePoint = Character.codePointAt(text, i);
            if ((codePoint >= 0x1F300 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x27BF)) {
                found++;
            }
            i += Character.charCount(codePoint);
        }
        return found == 0 ? text : new SpannableString(text);
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }
    }
}
