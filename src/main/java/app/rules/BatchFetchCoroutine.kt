/*
 * Preloads a batch of image URLs concurrently, one async request per URL, and suspends until all
 * of them finish.
 */
package app.rules

import S4.a_2
import U4.E_2
import app.helpers.ImagePreloader
import d5.b_2
import d5.i_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun fetchBatch(batch: ArrayList<String>, context: ImagePreloader) = coroutineScope {
  val jobs = batch.map { url ->
    async {
      // Catching here stops one bad URL from failing the scope and cancelling its siblings.
      try {
        val request = i_2(context.appContext).also {
          it.c = url
          it.q = b_2.ENABLED
          it.r = b_2.ENABLED
          it.o = true
          it.i = E_2()
        }.a()

        a_2.a(context.appContext).c(request)

      } catch (e: Exception) {
        // A failed preload is skipped.
      }
    }
  }

  jobs.awaitAll()
}
