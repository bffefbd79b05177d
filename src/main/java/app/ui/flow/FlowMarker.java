/*
 * Declares an empty subtype of core.Marker that adds no members.
 */
package app.ui.flow;

public interface FlowMarker extends core.Marker {
}
