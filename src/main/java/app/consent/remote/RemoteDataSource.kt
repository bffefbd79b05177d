/*
 * Fetches consent data (rule sets, the vendor list and languages) through a cache-aware network
 * base class. Each public constructor fixes the kind code from the API type it accepts, and that
 * code picks the cache key. Each fetch method builds a suspending request object and hands it to
 * the inherited fetchResponse or fetchBody. It then decodes the returned JSON body with the shared
 * default parser. A request object reads the api and headers back from this instance, so the api
 * must match the kind the request expects.
 */
package app.consent.remote

import app.cache.EtagCacheStorage
import app.checkout.flow.RuleSetApi
import app.continuation.NetworkCacheBase
import app.items.ItemModel
import app.language.LanguageApi
import app.settings2.SettingsFetchCoroutine
import location.LocationAwareResponse
import app.consent2.ConsentToggle
import app.continuation2.EnglishVendorListFetch
import com.usercentrics.sdk.v2.language.data.LanguageData
import com.usercentrics.sdk.v2.ruleset.data.RuleSet
import com.usercentrics.tcf.core.model.gvl.VendorList
import json.JsonParser
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.serializer
import logging.Logger2 as ConsentLogger

/**
 * Private so kind is always set through a typed constructor: RuleSetApi gives 0, ItemModel gives 1
 * and LanguageApi gives 2.
 */
class RemoteDataSource private constructor(
    // 0: rule set, 1: TCF vendor list, 2: languages
    val kind: Int,
    val api: Any,
    logger: ConsentLogger,
    cacheStorage: EtagCacheStorage,
    networkStrategy: ConsentToggle,
) : NetworkCacheBase(logger, cacheStorage, networkStrategy) {

    constructor(
        api: RuleSetApi,
        json: JsonParser,
        logger: ConsentLogger,
        cacheStorage: EtagCacheStorage,
        networkStrategy: ConsentToggle,
    ) : this(0, api, logger, cacheStorage, networkStrategy)

    constructor(
        api: LanguageApi,
        json: JsonParser,
        logger: ConsentLogger,
        cacheStorage: EtagCacheStorage,
        networkStrategy: ConsentToggle,
    ) : this(2, api, logger, cacheStorage, networkStrategy)

    constructor(
        api: ItemModel,
        json: JsonParser,
        logger: ConsentLogger,
        cacheStorage: EtagCacheStorage,
        networkStrategy: ConsentToggle,
    ) : this(1, api, logger, cacheStorage, networkStrategy)

    /**
     * Any kind other than 0 or 1 maps to the languages key, so kind 2 gives "languages".
     */
    override val cacheKey: String
        get() = when (kind) {
            0 -> "ruleSet"
            1 -> "tcf-vendorlist"
            else -> "languages"
        }

    suspend fun fetchLanguages(
        controllerId: String,
        version: String,
        isTcfEnabled: Boolean,
    ): LocationAwareResponse<List<String>> {
        // The controller id and version are handed to the request object, which runs later inside
        // fetchResponse.
        val request = SettingsFetchCoroutine(this, controllerId, version)
        val result = fetchResponse(isTcfEnabled, request)
        val parser = JsonParser.json
        // The converter is cast to a DeserializationStrategy so the parser can decode the body text as
        // LanguageData.
        val converter = parser.serializersModule.serializer(LanguageData::class.java) as DeserializationStrategy<*>
        // The body is decoded as a single LanguageData and the list is taken from it, so a body of
        // any other shape fails here.
        val list = (parser.decodeFromString(converter, result.body) as LanguageData).a
        // The flag is true on status 200, or whenever TCF is enabled regardless of status; a 304
        // with TCF off gives false.
        return LocationAwareResponse(list, result.location(), result.statusCode == 200 || isTcfEnabled)
    }

    suspend fun fetchRuleSet(
        controllerId: String,
        isTcfEnabled: Boolean,
    ): Pair<RuleSet, Any?> {
        // The controller id fills the request's language parameter, so it is what getRuleSet
        // receives as its first argument.
        val request = RuleSetRequestLambda(this, controllerId)
        val result = fetchResponse(isTcfEnabled, request)
        val parser = JsonParser.json
        val converter = parser.serializersModule.serializer(RuleSet::class.java) as DeserializationStrategy<*>
        val ruleSet = parser.decodeFromString(converter, result.body) as RuleSet
        // Pairs the decoded rule set with the location reported by the response.
        return Pair(ruleSet, result.location())
    }

    suspend fun fetchVendorList(): VendorList {
        // The flag is fixed at false here, and the body is cast to String before decoding, so a
        // non-string body throws.
        val json = fetchBody(false, EnglishVendorListFetch(this)) as String
        val parser = JsonParser.json
        val converter = parser.serializersModule.serializer(VendorList::class.java) as DeserializationStrategy<*>
        return parser.decodeFromString(converter, json) as VendorList
    }
}
