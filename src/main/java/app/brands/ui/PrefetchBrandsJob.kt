/*
 * Runs as a suspending coroutine block that calls repository.prefetch with the stored page and 0,
 * leaving the scope unused.
 */
package app.brands.ui

import app.brands.api.BrandFavouritesStore as PrefetchRepository
import kotlinx.coroutines.CoroutineScope

class PrefetchBrandsJob(
    private val repository: PrefetchRepository,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        repository.prefetch(page, 0)
    }
}
