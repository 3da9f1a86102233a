/*
 * Runs find from index from and wraps the matcher with its input in ca3, or returns null when no
 * match follows.
 */
package unnamed;

import java.util.regex.Matcher;

public abstract class MatcherUtil {
    public static final ca3 findNext(Matcher matcher, int from, CharSequence input) {
        if (matcher.find(from)) {
            return new ca3(matcher, input);
        }
        return null;
    }
}
