/*
 * Bridge (androidx.paging, R8-renamed): the block PagingDataPresenter.collectFrom runs in its
 * runner, i.e. presenting [data] until the next PagingData replaces it; run here through the public
 * collectFrom, which keeps its own isolation (a newer collectFrom cancels the older one).
 */
package Y3

import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter

class CollectAction(
    private val presenter: PagingDataPresenter<Any>,
    private val data: PagingData<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.collectFrom(data)
}
