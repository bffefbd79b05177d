/*
 * Firebase component factory, shared through INSTANCE, that returns a new ChatButtonSwitchLambda
 * from a container whose ProductUiHelpers set must be empty.
 */
package app.mlkit.util;

import helpers.ComposeRestartHelper;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class LoggerComponentFactory implements ComponentFactory {

    public static final LoggerComponentFactory INSTANCE = new LoggerComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // setOf gathers every ProductUiHelpers registered in the container, so one registration is
        // enough to make create throw instead of returning the adapter.
        Set set = container.setOf(ProductUiHelpers.class);
        ChatButtonSwitchLambda loggerAdapter = new ChatButtonSwitchLambda();
        new HashMap<>();
        new HashMap<>();
        Iterator it = set.iterator();
        // Any registered element is rejected.
        if (it.hasNext()) {
            throw ComposeRestartHelper.unexpectedElement(it);
        }
        return loggerAdapter;
    }
}
