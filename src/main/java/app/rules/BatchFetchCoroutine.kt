/*
 * Preloads a batch of image URLs concurrently, one async request per URL, and suspends until all
 * of them finish.
 */
package app.rules

import app.helpers.ImagePreloader
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun fetchBatch(batch: ArrayList<String>, context: ImagePreloader) = coroutineScope {
  val jobs = batch.map { url ->
    async {
      // Catching here stops one bad URL from failing the scope and cancelling its siblings.
      try {
        val request = ImageRequest.Builder(context.appContext).also {
          it.data(url)
          it.memoryCachePolicy(CachePolicy.ENABLED)
          it.diskCachePolicy(CachePolicy.ENABLED)
          it.allowHardware(true)
          it.size(Size.ORIGINAL)
        }.build()

        context.appContext.imageLoader.execute(request)

      } catch (e: Exception) {
        // A failed preload is skipped.
      }
    }
  }

  jobs.awaitAll()
}
