/*
 * Shares one anchored regex: "1yN-" matches, while "1yN" or "2yN-" do not.
 */
package app.validation;

import kotlin.text.Regex;

public abstract class AnswerPattern {
    // a leading 1 followed by exactly three of n, N, y, Y or -
    public static final Regex ANSWER_PATTERN = new Regex("^[1][nNyY-][nNyY-][nNyY-]$");
}
