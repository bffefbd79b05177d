/* The drag scope of a dragging.DragState: the state it drags. */
package common

import dragging.DragState

class DragScopeHolder(val state: DragState)
