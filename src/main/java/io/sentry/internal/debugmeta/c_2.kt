/*
 * Holds a pair of untyped slots, first and second, plus a kind code fixed by the constructor, and
 * reuses them for many unrelated jobs. These jobs include loading debug-meta and configuration
 * properties, subtitle cue lookup, JSON body conversion, action-mode forwarding, serializer
 * caching, recommendation click tracking, geo-domain HTTP callbacks, push-payload navigation and a
 * linked multimap. Every member casts the slots to the types its own constructor stored, so a
 * member works only on an instance built for it. Calling it on another kind, or after release,
 * fails with a cast or null error. The companion methods are static and use no slot state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package io.sentry.internal.debugmeta

import actionmode.ActionModeCallback
import com.jalnera.androidsdk.internal.network.DomainHolder
import com.jalnera.androidsdk.internal.network.GeoDomainCallback
import compat.actionMode
import compat.actionModePopup
import compat.actionModeView
import compat.callback
import compat.fadeAnimator
import compat.onActionModeFinished
import compat.showActionModePopup
import compat.subDecor
import compat.window
import io.channel.com.google.gson.h
import io.sentry.b
import io.sentry.g
import jsonstream.lenient
import logger.log
import responseoptions.onResponseOptionSelected
import signup.submit
import actionmode.ActionModeHandle
import android.app.job.JobParameters
import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.room.t_2
import auth.AuthenticationRequest
import captions.SubtitleCue
import checks.Preconditions
import collection.ObjectList
import collection.ObjectMap
import com.moengage.core.internal.data.reports.DataSyncJob
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderProduct
import com.pelteno.insider.M_2
import com.pelteno.insider.X_2
import compat.CompatCallback
import compat.CompatDelegate
import compat.TaggedAnimatorListener
import converters.BodyConverter
import http.HttpBody
import io.channel.com.google.gson.F_2
import io.channel.com.google.gson.n_2
import io.sentry.I0_2
import io.sentry.S_2
import io.sentry.SentryLevel
import jsonstream.JsonInputReader
import kotlinx.serialization.KSerializer
import logging.Logger
import androidx.media3.common.util.Assertions as Checks
import mediautil.SearchUtil
import messages.LogMessage
import multimap.LinkedNode
import navigation.NavigationAction
import network.NetworkResolver
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import parsing.ActionParser
import payload.PayloadUtils
import androidx.room.EntityInsertAdapter as InsertAdapter
import pushmodel.NavigateAction
import registration.RegistrationStep
import responseoptions.ResponseOptionListener
import responseoptions.ResponseOptionsState
import responses.ResponseOption
import rest.RestClient
import routing.NavigationActions
import androidx.compose.runtime.saveable.SaverScope as SaveScope
import saveable.StateSaver
import app.core.SdkInstance
import serialcache.CacheEntry
import serialcache.ClassValueReferences
import serialcache.SerializerCache
import signup.SignUpRequest
import slots.Slot
import state.ContentKey
import state.States
import state.ValueState
import subtitles.SubtitleTrack
import tasks.TaggedTask
import textfield.FieldState
import textlayout.LayoutSnapshot
import tracks.TrackList
import tracks.TrackLists
import typemapping.ClassMapping
import types.TypeKey
import viewcompat.InsetsCompat
import viewcompat.ViewAnimations
import zendesk.classic.messaging.ui.StackedResponseOptionsView
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URI
import java.util.Collections
import java.util.Locale
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * Holds two values whose meaning depends on [kind]; each member only works for the kinds
 * that store the matching values.
 */
class c_2 : IDebugMetaLoader,
    Callback,
    ResponseOptionListener,
    RegistrationStep,
    SubtitleTrack,
    SerializerCache,
    M_2,
    ActionModeCallback,
    BodyConverter,
    StateSaver {

    /**
     * Fixed at construction; only toString reads it, and it selects the multimap format for kind
     * 1.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor, and members cast it without checking.
     */
    @JvmField
    var first: Any? = null

    /**
     * Cast without checks like first; the no-argument paths leave it null.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores the values in the order given, for kinds whose members know the slot types.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The Boolean only selects this overload; the values arrive second-first and are stored
     * without change.
     */
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Both slots stay null, so only members that assign first or second before reading them can
     * run on this instance.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * The token goes to first and the Context to second.
     */
    constructor(apiToken: String, application: Context) {
        kind = 28
        first = apiToken
        second = application
    }

    /**
     * Pairs a RestClient with a NetworkResolver under kind 5.
     */
    constructor(restClient: RestClient, networkResolver: NetworkResolver) {
        kind = 5
        first = restClient
        second = networkResolver
    }

    /**
     * Kinds 17, 23 and 26 get fresh containers. Every other kind, kind 1 included, gets a
     * sentinel-headed linked multimap, which toString and removeLastValue walk.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                // Product id to recommendation ids, read by recommendationIdsFor. The list in
                // second holds the ids that registerClick accepts.
                first = ConcurrentHashMap<String, MutableSet<Int>>()
                second = ArrayList<Int>()
            }
            23 -> {
                first = ObjectMap()
                second = ObjectMap()
            }
            26 -> {
                // The DataOutputStream writes through to the byte stream in first, so that stream
                // collects all the bytes written.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            else -> {
                // Sentinel node of a linked multimap plus the key index
                first = LinkedNode(null)
                // Keys in this map mirror the nodes in the chain, and removeLastValue deletes both
                // together.
                second = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(signUpRequest: SignUpRequest, authenticationRequest: AuthenticationRequest) {
        kind = 9
        first = signUpRequest
        second = authenticationRequest
    }

    /**
     * The URL is required and is converted once here, so a bad URL fails at construction and not
     * when it is first used.
     */
    constructor(url: String, headers: HashMap<*, *>) {
        kind = 20
        // A null url is rejected before URI.create can run on it.
        Preconditions.requireNonNull(url, "url is required")
        try {
            first = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            // URI.create throws IllegalArgumentException for bad syntax. toURL throws
            // MalformedURLException for an unusable scheme, and that exception is wrapped here so
            // both cases reach the caller as IllegalArgumentException.
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        second = headers
    }

    constructor(jobParameters: JobParameters, jobCompleteListener: DataSyncJob) {
        kind = 3
        first = jobParameters
        second = jobCompleteListener
    }

    constructor(logger: S_2) {
        kind = 0
        val classLoader = c_2::class.java.classLoader
        first = logger
        // Whatever d_2.j returns for this class's loader is cast to ClassLoader in loadDebugMeta.
        second = io.channel.com.bumptech.glide.d_2.j(classLoader)
    }

    constructor(state: FieldState, layout: LayoutSnapshot) {
        kind = 13
        first = state
        // The layout is wrapped in a mutable state, and layoutSnapshot reads its current value.
        second = States.mutableStateOf(layout)
    }

    constructor(payload: Bundle, sdkInstance: SdkInstance) {
        kind = 25
        first = payload
        second = sdkInstance
    }

    constructor(entityInsertAdapter: InsertAdapter<*>, updateAdapter: t_2) {
        kind = 15
        first = entityInsertAdapter
        second = updateAdapter
    }

    /**
     * The slot array has one entry per list element and starts all null.
     */
    constructor(list: List<*>) {
        kind = 16
        first = list
        second = arrayOfNulls<Slot>(list.size)
    }

    constructor(compute: Function1<*, *>) {
        kind = 14
        first = compute
        // The per-class cache that serializerFor fills by calling the function kept in first.
        second = ClassValueReferences()
    }

    constructor(context: Context) {
        kind = 4
        second = context
        // first starts null so that volleyCacheDir builds the directory File on its first call.
        first = null
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 10
        first = cryptoInfo
        // The zero-count pattern starts empty alongside the CryptoInfo it belongs to.
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(group: TrackList, indices: IntArray) {
        kind = 8
        // The wrapped track list stays paired with the raw index array as given.
        first = TrackLists.of(group)
        second = indices
    }

    override fun a() {
        // first must hold a String and second an X_2; both are handed on inside a TaggedTask that
        // also carries this instance.
        val insider = second as X_2
        val name = first as String
        insider.n(3, TaggedTask(15, this, name))
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        // Forwards to the wrapped callback in first, as the other action-mode methods do.
        return (first as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /** Removes and returns the most recently added value, dropping emptied keys on the way. */
    fun removeLastValue(): Any? {
        // The chain is circular around a sentinel, so walking backward from head.previous starts
        // at the newest key and stops on returning to head. Take A holding [1, 2] followed by an
        // emptied B. B is unlinked and its key removed, and the next step reaches A and returns 2.
        val head = first as LinkedNode
        var node = head.previous
        while (true) {
            // A full lap back to the sentinel means no values remain, so null is returned.
            if (node == head) {
                return null
            }
            val values = node.values
            var value: Any? = null
            if (values != null && values.isNotEmpty()) {
                // Values leave a key last-in, first-out.
                value = values.removeAt(values.lastIndex)
            }
            if (value != null) {
                return value
            }
            // Unlinking changes only the neighbours' pointers, so node.previous stays valid for
            // the next step backward.
            node.previous.next = node.next
            node.next.previous = node.previous
            @Suppress("UNCHECKED_CAST")
            (second as MutableMap<Any?, Any?>).remove(node.key)
            node = node.previous
        }
    }

    fun removeFirst(key: ContentKey) {
        // Only the map in second is consulted, so an absent key or an empty list returns with no
        // effect.
        val value = (second as ObjectMap).get(key)
        if (value != null) {
            if (value !is ObjectList) {
                throw ClassCastException()
            }
            if (value.size > 0) {
                // A stored value can never be cast to the map's value type.
                if (value.content[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    override fun restore(value: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return (second as Function1<Any?, Any?>).invoke(value)
    }

    override fun convert(value: Any): Any? {
        // The stored gson's h flag sets the reader's leniency, and the adapter in second does the
        // parsing.
        val body = value as HttpBody
        val gson = first as n_2
        val reader = body.charStream()
        val jsonReader = JsonInputReader(reader)
        jsonReader.lenient = gson.h
        try {
            return (second as F_2<*>).read(jsonReader)
        } finally {
            // The body is closed even when read throws, so the response stream is released on both
            // paths.
            body.close()
        }
    }

    override fun nextEventIndex(timeUs: Long): Int {
        // second holds event times in ascending order, and first holds the cues at the matching
        // indices.
        val times = second as LongArray
        val index = SearchUtil.binarySearchCeil(times, timeUs, false, false)
        // A search result at or past the end of the array means no event follows, and that is
        // reported as -1.
        if (index < times.size) {
            return index
        }
        return -1
    }

    override fun cuesAt(timeUs: Long): List<*> {
        // A floor result of -1 means no event starts at or before timeUs, so an empty list is
        // returned.
        val index = SearchUtil.binarySearchFloor(second as LongArray, timeUs, false)
        if (index != -1) {
            @Suppress("UNCHECKED_CAST")
            val cue = (first as Array<SubtitleCue?>)[index]
            // A null slot at the found index also yields the empty list, never a list holding
            // null.
            if (cue != null) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.EMPTY_LIST
    }

    override fun loadDebugMeta(): List<Properties>? {
        val logger = first as S_2
        val list = ArrayList<Properties>()
        try {
            // getResources returns every copy of the file on the loader's path, so each bundled
            // copy gives its own Properties entry.
            val resources = (second as ClassLoader).getResources("sentry-debug-meta.properties")
            while (resources.hasMoreElements()) {
                val url = resources.nextElement()
                try {
                    url.openStream().use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        list.add(properties)
                        logger.g(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url)
                    }
                } catch (e: RuntimeException) {
                    // A malformed file is logged and skipped, and the loop goes on with the next
                    // copy.
                    logger.b(SentryLevel.ERROR, e, "%s file is malformed.", url)
                }
            }
        } catch (e: IOException) {
            // An IOException, including one from openStream, ends the loop, but copies already
            // loaded are kept.
            logger.b(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
        }
        // Finding nothing is reported as null rather than as an empty list.
        if (list.isEmpty()) {
            logger.g(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties")
            return null
        }
        return list
    }

    override fun onDestroyActionMode(mode: ActionModeHandle) {
        (first as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = second as CompatDelegate
        if (delegate.actionModePopup != null) {
            // Removes the pending popup-show callback so the popup cannot show after the mode has
            // ended.
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val running = delegate.fadeAnimator
            if (running != null) {
                // Cancels any fade still running, so the new fade-out is the only animator stored
                // in fadeAnimator.
                running.cancel()
            }
            val animator = ViewAnimations.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimator = animator
            animator.setListener(TaggedAnimatorListener(this, 2))
        }
        (delegate.callback as CompatCallback).onSupportActionModeFinished(delegate.actionMode)
        // actionMode is cleared only after the callback has received it.
        delegate.actionMode = null
        val subDecor = delegate.subDecor
        InsetsCompat.requestApplyInsets(subDecor)
        delegate.onActionModeFinished()
    }

    override fun eventTime(index: Int): Long {
        val times = second as LongArray
        // Both checks together keep index in 0 until the count of times; anything outside fails in
        // checkArgument.
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    override fun save(scope: SaveScope, value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (first as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    override fun eventTimeCount(): Int {
        return (second as LongArray).size
    }

    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        return (first as ActionModeCallback).onActionItemClicked(mode, item)
    }

    override fun onResponseOptionSelected(option: ResponseOption) {
        // The adapter of the view in second records the selection. Only the first row whose option
        // equals the chosen one is redrawn, and then the state's listener is told.
        val adapter = (second as StackedResponseOptionsView).a
        adapter.selectedOption = option
        for (i in 0 until adapter.itemCount) {
            if ((adapter.getItem(i) as ResponseOption) == option) {
                adapter.notifyItemChanged(i)
                break
            }
        }
        (first as ResponseOptionsState).listener.onResponseOptionSelected(option)
    }

    override fun serializerFor(key: TypeKey): KSerializer<*>? {
        // One cache entry exists per Java class of the key, so keys that map to the same class
        // share a serializer.
        val entry = (second as ClassValueReferences).get(ClassMapping.javaClassOf(key))
        val cached = entry.reference.get()
        @Suppress("UNCHECKED_CAST")
        return ((cached ?: entry.getOrSet {
            CacheEntry((first as Function1<TypeKey, KSerializer<*>?>).invoke(key))
        }) as CacheEntry).serializer
    }

    override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        // Insets are requested on subDecor before the wrapped callback prepares the menu.
        val subDecor = (second as CompatDelegate).subDecor
        InsetsCompat.requestApplyInsets(subDecor)
        return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    fun recommendationIdsFor(product: InsiderProduct): Set<*>? {
        return try {
            @Suppress("UNCHECKED_CAST")
            (first as ConcurrentHashMap<String, MutableSet<Int>>)[product.productID]
        } catch (e: Exception) {
            Insider.Instance.putException(e)
            null
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        (first as GeoDomainCallback).onError("Getting geo-adjusted domain failed: " + e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        val holder = second as DomainHolder
        val callback = first as GeoDomainCallback
        // Any status other than 200 is an error; the code and message are formatted with the
        // default locale.
        if (response.code != 200) {
            val message = String.format(
                Locale.getDefault(),
                "Getting geo-adjusted domain returned invalid code: '%d', message: '%s'",
                response.code,
                response.message
            )
            response.close()
            callback.onError(message)
            return
        }
        if (response.body == null) {
            callback.onError("Getting geo-adjusted domain returned no body")
            return
        }
        var domain: String? = null
        val text = response.body?.string()
        // The pattern has one capture group, so groupCount is always 1, and only find decides. The
        // first match's lowercase letters, digits and hyphens become the domain.
        val matcher = Pattern.compile("='([a-z0-9-]+)[.]attn[.]tv'").matcher(text!!)
        if (matcher.find() && matcher.groupCount() == 1) {
            domain = matcher.group(1)
        }
        if (domain == null) {
            callback.onError("Could not parse the domain from the full tag")
            return
        }
        // The holder is updated before onSuccess, so code run by the callback already sees the new
        // domain.
        holder.domain = domain
        callback.onSuccess(domain)
    }

    fun registerClick(recommendationId: Int, product: InsiderProduct) {
        try {
            @Suppress("UNCHECKED_CAST")
            if ((second as ArrayList<Int>).contains(recommendationId)) {
                try {
                    val productId = product.productID
                    @Suppress("UNCHECKED_CAST")
                    var ids = recommendationIdsFor(product) as MutableSet<Int>?
                    if (ids == null) {
                        // The first click for a product starts a new set. Later clicks add to the
                        // existing set, which is put back under the same id.
                        ids = HashSet()
                    }
                    ids.add(recommendationId)
                    @Suppress("UNCHECKED_CAST")
                    (first as ConcurrentHashMap<String, MutableSet<Int>>)[productId] = ids
                } catch (e: Exception) {
                    Insider.Instance.putException(e)
                }
                // The click is logged even if recording the id failed, because that failure is
                // caught within this branch.
                logRecommendation(recommendationId, product, "click", null)
            }
        } catch (e: Exception) {
            Insider.Instance.putException(e)
        }
    }

    suspend fun signUpAndAuthenticate(): Any? {
        (first as SignUpRequest).submit()
        return (second as AuthenticationRequest).await()
    }

    fun release() {
        // After release, every member that casts first or second fails.
        first = null
        second = null
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                // Prints each key with its value count, for example LinkedMultimap( {a:2}, {b:0}
                // ); a key with no value list counts as 0.
                val builder = StringBuilder("LinkedMultimap( ")
                val head = first as LinkedNode
                var node = head.next
                while (node != head) {
                    builder.append('{')
                    builder.append(node.key)
                    builder.append(':')
                    val values = node.values
                    builder.append(values?.size ?: 0)
                    builder.append('}')
                    node = node.next
                    if (node != head) {
                        builder.append(", ")
                    }
                }
                return builder.append(" )").toString()
            }
            else -> return super.toString()
        }
    }

    fun volleyCacheDir(): File {
        if (first as File? == null) {
            // Built once under the Context's cache directory and kept in first. The File object
            // alone does not create the directory on disk.
            first = File((second as Context).cacheDir, "volley")
        }
        return first as File
    }

    fun layoutSnapshot(): LayoutSnapshot {
        return (second as ValueState).value as LayoutSnapshot
    }

    fun resolveAction(): NavigationAction? {
        val payload = first as Bundle
        val sdkInstance = second as SdkInstance
        try {
            Logger.log(sdkInstance.logger, 0, null, null, LogMessage(this, 11), 7)
            // An action array under moe_action takes priority over any URL key in the payload.
            if (payload.containsKey("moe_action")) {
                Logger.log(sdkInstance.logger, 0, null, null, LogMessage(this, 12), 7)
                return resolveActionFromJson()
            }
            Logger.log(sdkInstance.logger, 0, null, null, LogMessage(this, 13), 7)
            // moe_webUrl wins over gcm_webUrl. If moe_webUrl is present but null or blank,
            // gcm_webUrl is not tried and the Bundle path is used instead.
            val url: String? = if (payload.containsKey("moe_webUrl")) {
                payload.getString("moe_webUrl")
            } else if (payload.containsKey("gcm_webUrl")) {
                payload.getString("gcm_webUrl")
            } else {
                null
            }
            if (url != null && !url.isBlank()) {
                return NavigationActions.fromUri(
                    Uri.parse(url),
                    sdkInstance.initConfig.navigation.filters as HashSet<*>
                )
            }
            // With no usable URL, the payload Bundle itself is resolved, using the same navigation
            // filters as the URL path.
            return NavigationActions.fromBundle(
                payload,
                sdkInstance.initConfig.navigation.filters as HashSet<*>
            )
        } catch (e: Exception) {
            // Any failure is logged and turns into null, so callers only need to handle null.
            Logger.log(sdkInstance.logger, 1, e, null, LogMessage(this, 14), 4)
            return null
        }
    }

    fun resolveActionFromJson(): NavigationAction? {
        try {
            val actions = PayloadUtils.actionsFrom(first as Bundle)
            if (actions.length() != 0) {
                val parser = ActionParser(29)
                val length = actions.length()
                // Actions that are not navigate actions are skipped. The first NavigateAction
                // settles the result, and its null result is not followed by further searching.
                for (i in 0 until length) {
                    val json = actions.getJSONObject(i)
                    val action = parser.parse(json)
                    if (action is NavigateAction) {
                        return resolveNavigateAction(action)
                    }
                }
            }
            return null
        } catch (e: Exception) {
            Logger.log((second as SdkInstance).logger, 1, e, null, LogMessage(this, 15), 4)
            return null
        }
    }

    fun resolveNavigateAction(action: NavigateAction): NavigationAction? {
        val sdkInstance = second as SdkInstance
        val type = action.navigationType
        val extras = action.extras
        when (type) {
            "deepLink", "richLanding" -> {
                var uri = Uri.parse(action.url)
                if (extras != null && !extras.isEmpty()) {
                    val builder = uri.buildUpon()
                    for (key in extras.keySet()) {
                        builder.appendQueryParameter(key, extras.getString(key))
                    }
                    uri = builder.build()
                }
                return NavigationActions.fromUri(uri, sdkInstance.initConfig.navigation.filters as HashSet<*>)
            }
            "screenName" -> {
                // A screenName action without extras, or any other navigation type, resolves to
                // null.
                if (extras != null) {
                    return NavigationActions.fromBundle(extras, sdkInstance.initConfig.navigation.filters as HashSet<*>)
                }
            }
        }
        return null
    }

    fun loadProperties(): Properties? {
        val path = first as String
        return try {
            val file = File(path)
            // A missing, non-regular or unreadable path returns null without logging; only I/O
            // failures during reading are logged.
            if (file.isFile && file.canRead()) {
                // use closes the stream after load, including when load throws.
                BufferedInputStream(FileInputStream(file)).use { stream ->
                    val properties = Properties()
                    properties.load(stream)
                    properties
                }
            } else {
                null
            }
        } catch (e: IOException) {
            (second as I0_2).b(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", path)
            null
        }
    }

    companion object {
        @JvmStatic
        fun tagRecommendationEvent(recommendationId: Int, product: InsiderProduct?, action: String?, requestUrl: String?) {
            try {
                // A ConcurrentHashMap rejects null values, so a null action throws here; the error
                // is caught and reported, and no event is built.
                val map = ConcurrentHashMap<String, Any?>()
                map["recommendation_id"] = recommendationId
                map["action"] = action
                val event = Insider.Instance.tagEvent("mobile_recommendation_log")
                event.addParameters(map)
                if (product != null) {
                    // The product summary and the request URL are added only when given, after the
                    // base id and action parameters.
                    event.addParameters(product.productSummary)
                }
                if (requestUrl != null) {
                    event.addParameterWithString("request_url", requestUrl)
                }
                event.build()
            } catch (e: Exception) {
                Insider.Instance.putException(e)
            }
        }

        @JvmStatic
        fun logRecommendation(recommendationId: Int, product: InsiderProduct?, action: String?, requestUrl: String?) {
            try {
                val map = ConcurrentHashMap<String, Any?>()
                map["recommendation_id"] = recommendationId
                map["action"] = action
                if (product != null) {
                    map["product"] = product.productSummary
                    map["product_id"] = product.productID
                    map["name"] = product.name
                    map["price"] = product.unitPrice
                    map["taxonomy"] = product.taxonomyString
                    map["currency"] = product.currency
                    map["image_url"] = product.imageURL
                    // groupCode is checked because the map cannot store a null value.
                    if (product.groupCode != null) {
                        map["groupcode"] = product.groupCode
                    }
                }
                // The event is tagged before the log map is stored, and tagRecommendationEvent
                // catches its own failures, so the log is still stored if tagging fails.
                tagRecommendationEvent(recommendationId, product, action, requestUrl)
                Insider.Instance.putRecommendationLog(map)
            } catch (e: Exception) {
                Insider.Instance.putException(e)
            }
        }
    }
}
