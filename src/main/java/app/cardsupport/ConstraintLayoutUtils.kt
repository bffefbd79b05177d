/*
 * The merchandising service: at start-up it asks the backend for a merchandising session and
 * keeps the session id in shared preferences (merchandisingSessionId), which
 * StoreHeadersInterceptor sends on every call as X-Venn-Merchandising-SID. A failed call leaves a
 * stored id in place. The path is this app's choice (README).
 */
package app.cardsupport

import app.api.ApiResult
import app.checkout.flow2.MerchandisingSessionUpdater
import com.dorravex.model.api.merchandising.MerchandisingSession
import preferences.VennSharedPreferences
import retrofit2.http.GET

class ConstraintLayoutUtils(
    @JvmField val vennSharedPreferences: VennSharedPreferences,
    private val api: MerchandisingApi,
) {

    interface MerchandisingApi {
        @GET("merchandising/session")
        suspend fun fetchMerchandisingSession(): ApiResult<MerchandisingSession>
    }

    /** Fetches a session and stores its id (MerchandisingSessionUpdater). */
    suspend fun startSession() {
        val result = api.fetchMerchandisingSession()
        @Suppress("UNCHECKED_CAST")
        val saveSession = MerchandisingSessionUpdater(this, null) as suspend (ApiResult<*>) -> Any?
        saveSession(result)
    }

    /**
     * startSession under the name its decompiled continuation (app.checkout.flow2.CartContinuation)
     * resumes. Guess: that frame keeps no locals, as startSession needs none.
     */
    suspend fun loadCart() = startSession()

    /**
     * The extractor choice of a media extraction (app.media.source.ExtractionLoadable; R8 merged
     * that holder, ExtractorHolder, into this class): the candidates, and the one chosen.
     */
    @JvmField
    var extractors: Array<app.extractor.Extractor> = emptyArray()

    @JvmField
    var extractor: app.extractor.Extractor? = null

    /**
     * The extractor for [input]: the one chosen before, else the first candidate that recognises
     * the input, initialised with [output]. No candidate recognising it is an IOException.
     */
    @Throws(java.io.IOException::class, InterruptedException::class)
    fun selectExtractor(input: app.extractor.ExtractorInput, output: app.media.source.ExtractorOutput): app.extractor.Extractor {
        extractor?.let { return it }
        for (candidate in extractors) {
            val start = input.position
            val recognised = try {
                candidate.sniff(input)
            } finally {
                input.position = start
            }
            if (recognised) {
                candidate.init(output)
                extractor = candidate
                return candidate
            }
        }
        throw java.io.IOException("None of the available extractors could read the stream.")
    }
}
