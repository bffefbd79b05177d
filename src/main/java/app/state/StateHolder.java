/*
 * Holds one mutable AppState reference that other code can read or replace.
 */
package app.state;

import core.AppState;

public final class StateHolder {
    public AppState state;

    /** The dialog shown for this state, if any (DispatchingAction kind 8 dismisses and clears it). */
    public android.app.Dialog dialog;
}
