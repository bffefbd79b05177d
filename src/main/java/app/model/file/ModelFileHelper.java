/*
 * Holds only a static initializer that creates a GmsLogger tagged "ModelFileHelper" and then drops
 * it.
 */
package app.model.file;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelFileHelper {
    static {
        new GmsLogger("ModelFileHelper", "");
    }
}
