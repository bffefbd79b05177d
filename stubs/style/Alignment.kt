/*
 * Stand-in (Usercentrics SDK): horizontal alignment of second-layer texts.
 */
package style

enum class Alignment { LEFT, CENTER, RIGHT }
