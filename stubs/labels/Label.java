/*
 * Bridge (kotlin-reflect internals): a named lock-based storage manager (LockBasedStorageManager),
 * under the name the tree's FallbackBuiltIns builds it.
 */
package labels;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public class Label extends LockBasedStorageManager {
    public Label(String debugText) {
        super(debugText);
    }
}
