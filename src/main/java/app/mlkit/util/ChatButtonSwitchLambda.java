/*
 * The remote model manager that LoggerComponentFactory creates (R8 removed its registration map,
 * as no registration is ever made): ML Kit's RemoteModelManager with no registrations.
 */
package app.mlkit.util;

import com.google.mlkit.common.model.RemoteModelManager;

import java.util.Collections;

public final class ChatButtonSwitchLambda extends RemoteModelManager {
    public ChatButtonSwitchLambda() {
        super(Collections.emptySet());
    }
}
