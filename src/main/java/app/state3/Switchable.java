/*
 * Contract for a boolean on/off state with a change listener and disposal.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

public interface Switchable {
    boolean getCurrentState();

    void setCurrentState(boolean currentState);

    void setListener(Function1 listener);

    void dispose();
}
