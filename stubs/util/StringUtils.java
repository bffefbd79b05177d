/*
 * Bridge (an R8 outline of Compose UI's Key.Companion initialiser): registerKeyCodes builds the
 * Key(nativeKeyCode) value of each of the five codes, in order; the values are dropped, as in the
 * outlined code.
 */
package util;

import androidx.compose.ui.input.key.Key_androidKt;

public final class StringUtils {
    public static void registerKeyCodes(int a, int b, int c, int d, int e) {
        for (int code : new int[] {a, b, c, d, e}) {
            Key_androidKt.Key(code);
        }
    }
}
