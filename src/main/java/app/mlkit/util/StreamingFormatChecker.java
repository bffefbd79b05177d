/*
 * Class whose static initializer creates a GmsLogger tagged StreamingFormatChecker, then discards
 * it.
 */
package app.mlkit.util;

import com.google.android.gms.common.internal.GmsLogger;

public final class StreamingFormatChecker {

    static {
        new GmsLogger("StreamingFormatChecker", "");
    }
}
