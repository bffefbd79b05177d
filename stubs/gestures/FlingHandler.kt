/*
 * Stand-in names (Compose foundation): how a scrolled list flings (FlingBehavior) and the axis it
 * scrolls along (Orientation), as app/helpers/AppHelpers.LazyLayoutList takes them.
 */
package gestures

typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
