/*
 * The marker type of the flow screens (app.ui.flow): its only subtype in the tree,
 * app.ui.flow.FlowMarker, adds no members, so it has none.
 */
package core;

public interface Marker {
}
