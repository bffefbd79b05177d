/*
 * Stand-in (a library-internal view-tag setting, R8-merged into the tree's start-up task): the view
 * tag ids that get a timestamp and that are cleared; -1 turns a tag off.
 */
package viewtags

class ViewTagSettings(val timestampTagId: Int = -1, val clearedTagId: Int = -1)
