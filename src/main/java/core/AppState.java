/*
 * The type of app.state.StateHolder's state field; nothing in the tree reads or sets the field, so
 * it declares no members.
 */
package core;

public interface AppState {
}
