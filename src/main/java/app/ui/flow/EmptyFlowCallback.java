/*
 * A final core.FlowCallback implementation that declares no members of its own.
 */
package app.ui.flow;

public final class EmptyFlowCallback implements core.FlowCallback {
}
