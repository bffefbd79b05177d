/*
 * Moves the config fetch onto Dispatchers.IO so callers can await it off the main thread.
 * Exceptions from the fetch propagate to the caller unchanged.
 */
package app.config

import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigLoadCoroutine(private val provider: InfoConfigProvider) {
    suspend operator fun invoke(): InfoConfig {
        return withContext(Dispatchers.IO) {
            FetchConfigCoroutine(provider).run()
        }
    }
}
