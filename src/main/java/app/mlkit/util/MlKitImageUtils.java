/*
 * Loading the class creates a discarded GmsLogger tagged MLKitImageUtils and builds the single
 * shared INSTANCE.
 */
package app.mlkit.util;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitImageUtils {
    public static final MlKitImageUtils INSTANCE;

    static {
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new MlKitImageUtils();
    }
}
