/*
 * Holds one mutable AppState reference that other code can read or replace.
 */
package app.state;

import core.AppState;

public final class StateHolder {
    public AppState state;
}
