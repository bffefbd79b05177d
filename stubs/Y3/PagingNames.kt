/*
 * Bridge (androidx.paging, not a stand-in): the names consent.ui.DispatchLambda kind 9 uses for
 * MutableCombinedLoadStateCollection.set(type, remote = false, NotLoading.Incomplete) (the only call
 * of set in paging, from PagingDataPresenter on a Drop event; R8 folded remote and the state in):
 * `j_2` = CombinedLoadStates (`d` source, `e` mediator), `E_2` = LoadType, `D_2` = LoadStates
 * (`f` = IDLE, `a(states, mask)` = copy$default with NotLoading.Incomplete for each slot whose mask
 * bit is clear: 1 refresh, 2 prepend, 4 append), `I_2` = MutableCombinedLoadStateCollection, and
 * `PagingCalls.g` = its private computeNewState (by reflection).
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE"
)

package Y3

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.MutableCombinedLoadStateCollection
import privateaccess.declaredMethod

typealias j_2 = CombinedLoadStates
typealias E_2 = LoadType
typealias D_2 = LoadStates
typealias I_2 = MutableCombinedLoadStateCollection

/** source */
val CombinedLoadStates.d: LoadStates get() = source

/** mediator */
val CombinedLoadStates.e: LoadStates? get() = mediator

/** LoadStates.IDLE */
val LoadStates.Companion.f: LoadStates get() = IDLE

/** copy$default(states, Incomplete, Incomplete, Incomplete, mask) */
fun LoadStates.Companion.a(states: LoadStates, mask: Int): LoadStates {
    val incomplete = LoadState.NotLoading.Incomplete
    return states.copy(
        refresh = if ((mask and 1) != 0) states.refresh else incomplete,
        prepend = if ((mask and 2) != 0) states.prepend else incomplete,
        append = if ((mask and 4) != 0) states.append else incomplete,
    )
}

object PagingCalls {
    /** computeNewState(previous, newSource, newRemote) (private) */
    @JvmStatic
    fun g(collection: MutableCombinedLoadStateCollection, previous: CombinedLoadStates?, source: LoadStates, remote: LoadStates?): CombinedLoadStates =
        declaredMethod(
            MutableCombinedLoadStateCollection::class.java, "computeNewState", CombinedLoadStates::class.java,
            LoadStates::class.java, LoadStates::class.java
        ).invoke(collection, previous, source, remote) as CombinedLoadStates
}
