/*
 * Finds the matcher's pattern in input from index from, as a Kotlin match result, or returns null
 * when no match follows.
 */
package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class MatcherUtil {
    public static final MatchResult findNext(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }
}
