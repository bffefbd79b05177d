/*
 * Runs as a suspending coroutine block whose body matches PrefetchBrandsJob: it prefetches the
 * stored page with 0 as its second argument.
 */
package app.brands.ui

import app.brands.api.BrandFavouritesStore as PrefetchRepository
import kotlinx.coroutines.CoroutineScope

class RefreshBrandsJob(
    private val repository: PrefetchRepository,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        repository.prefetch(page, 0)
    }
}
