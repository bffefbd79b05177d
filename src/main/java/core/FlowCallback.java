/*
 * The callback type of the flow screens (app.ui.flow): its only implementation in the tree,
 * app.ui.flow.EmptyFlowCallback, declares no members, so it has none.
 */
package core;

public interface FlowCallback {
}
