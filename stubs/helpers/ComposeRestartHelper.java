/*
 * Bridge (ML Kit common, not a stand-in): the throw R8 left in the RemoteModelManager component
 * factory (app.mlkit.util.LoggerComponentFactory). R8 found no registration class ever made, so
 * any element of the registration set is rejected here.
 */
package helpers;

import java.util.Iterator;

public final class ComposeRestartHelper {
    private ComposeRestartHelper() {
    }

    /** The error for the iterator's next (unexpected) element. */
    public static IllegalStateException unexpectedElement(Iterator<?> it) {
        return new IllegalStateException("Unexpected remote model registration: " + it.next());
    }
}
