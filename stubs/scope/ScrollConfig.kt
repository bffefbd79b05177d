/*
 * Stand-in (Compose foundation's ScrollConfig, internal in the library): how wheel deltas become
 * scroll offsets.
 */
package scope

interface ScrollConfig {
    /** Whether wheel scrolls are animated (true) or applied at once. */
    val isSmoothScrollingEnabled: Boolean
}
