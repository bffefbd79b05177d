/*
 * The update the paging load-state holder (AppHelper) applies when the source or mediator states
 * change: the previous combined states resolved against the new ones. [kind] is kept as the
 * holder passes it.
 */
package updates

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import app.core2.AppHelper

class StateTransform(
    private val helper: AppHelper,
    private val source: LoadStates,
    private val mediator: LoadStates?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(previous: Any?): Any? = AppHelper.combineStates(helper, previous as CombinedLoadStates?, source, mediator)
}
