/*
 * Bundles many unrelated helpers into one class, with `index` fixing the role at construction.
 * Each constructor stores role-specific objects in `first`, `second` and `third`, and each method
 * casts those slots back to the types its role expects. Roles include a paging load-state holder
 * and combiner, a block-cipher message function, an encrypted preference store with a type-tagged
 * byte format, image-request option building and connectivity tracking, media extractor selection,
 * and polymorphic serializer registration. A method called on an instance built for another role
 * fails on its first cast, so each method belongs only with instances from the matching
 * constructor. The file-wide suppression covers the unchecked generic casts this slot design
 * needs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.core2

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.pay.PayClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.internal.zzb
import com.google.firebase.auth.internal.zzj
import com.dorravex.model.theme.loyalty.AndroidWalletResponse
import com.bumptech.glide.load.ImageHeaderParser
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import timber.log.Timber
import preferences.VennSharedPreferences
import androidx.paging.CombinedLoadStates as CombinedStates
import androidx.paging.LoadState.Error as LoadError
import androidx.paging.LoadState.Loading
import androidx.paging.LoadState.NotLoading
import androidx.paging.LoadStates
import androidx.paging.LoadType
import app.api.ApiError
import app.api.ApiSuccess
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.google.crypto.tink.mac.internal.AesUtil
import com.google.crypto.tink.subtle.Bytes
import imagerequest.errorDrawable
import imagerequest.errorResId
import securestore.SharedPrefsDataType
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.res.ResourcesCompat
import com.auth0.android.request.JsonAdapter
import com.auth0.android.request.internal.CommonThreadSwitcher

/**
 * Multi-purpose holder: [index] selects which role the instance plays and
 * [first], [second] and [third] hold the state for that role.
 */
class AppHelper :
    prf.PseudoRandomFunction,
    conversion.RequestConverter,
    connectivity.NetworkObserver,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    com.pelteno.insider.G_2,
    flowcontrol.Subscription,
    securestore.SecurePreferences,
    transcode.ResourceTranscoder {

    /**
     * Role number set once by the constructor. Only `k`, `decodeBitmap` and `determineType` branch
     * on it. Every other method assumes the slots already hold its own role's types.
     */
    val index: Int
    /**
     * Role-specific slot. The same slot holds a Context in one role, an AtomicLong in another and
     * a load state in a third, so read it only through methods of the matching role.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Stores the role and all three slots exactly as passed, with no setup, for roles whose state
     * is ready-made by the caller.
     */
    /**
     * The result holder of app.coroutine5.DualDispatcherRunner (role 10, every slot empty): `first`
     * takes the finished Result, `second` the failure block and `third` the success block, as
     * `onFailure` and `onSuccess` store them.
     */
    constructor() : this(10)

    /** The finished Result of the result-holder role, once it exists. */
    var result: Result<Any?>?
        get() = first as Result<Any?>?
        set(value) {
            first = value
        }

    /** The failure block waiting for the result, if any. */
    var onFailure: ((Throwable) -> Unit)?
        get() = second as ((Throwable) -> Unit)?
        set(value) {
            second = value
        }

    /** The success block waiting for the result, if any. */
    var onSuccess: ((Any?) -> Unit)?
        get() = third as ((Any?) -> Unit)?
        set(value) {
            third = value
        }

    constructor(index: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same effect as the generic form, but the arguments come in a different order: `third` first
     * and the role last.
     */
    constructor(third: Any?, first: Any?, second: Any?, index: Int) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Role 4. Keeps the network resolver, REST client and application id together for callers that
     * read the slots directly.
     */
    constructor(restClient: rest.RestClient, appId: String, networkResolver: resolver.NetworkResolver) {
        index = 4
        first = networkResolver
        second = restClient
        third = appId
    }

    /**
     * Role 3, used by `encodeRequest`: `first` is the body's content type, `second` the element
     * serializer and `third` the holder of the string format.
     */
    constructor(contentType: MediaType, saver: KSerializer<*>, serializer: shared.FromStringSerializer) {
        index = 3
        first = contentType
        second = saver
        third = serializer
    }

    /**
     * Role 17, used by `createRequest`. `third` is a mutable map of default headers, and
     * `mutableMapOf` yields a LinkedHashMap, which is the type `createRequest` casts it to.
     */
    constructor(client: networking.DefaultHttpClient, errorAdapter: errors.ErrorAdapter) {
        index = 17
        first = client
        second = errorAdapter
        val locale = Locale.getDefault().toString()
        // An empty locale string falls back to a fixed tag. For example, a default locale of
        // "fr_FR" is sent as is, and only an empty `toString()` gives "en_US".
        val language = if (locale.length <= 0) "en_US" else locale
        third = mutableMapOf("Accept-Language" to language)
    }

    /**
     * Role 27, used by `buildLoyaltyDashboardPath`, which reads `first` as the Context for a
     * fallback string and `third` as the preference store.
     */
    constructor(
        context: Context,
        localeDataStore: app.locale.LocaleDataStore,
        vennSharedPreferences: preferences.VennSharedPreferences,
    ) {
        index = 27
        first = context
        second = localeDataStore
        third = vennSharedPreferences
    }

    /**
     * Role 6. The AlarmManager is looked up once here from the system service name "alarm" and
     * kept in `third`.
     */
    constructor(context: Context, appConstants: strings.StringHelper) {
        index = 6
        first = context
        second = appConstants
        third = context.getSystemService("alarm") as AlarmManager
    }

    /**
     * Role 28, used by `saveToWallet`, which reads `first` as the Pay client and `third` as the
     * repository. The router in `second` is kept for the wallet handlers, which receive this
     * instance.
     */
    constructor(payClient: PayClient, router: app.navigation2.AppRouter, loyaltyRepository: app.loyalty.LoyaltyRepository) {
        index = 28
        first = payClient
        second = router
        third = loyaltyRepository
    }

    /**
     * Role 23. `registerSubclass` fills the list in `second`, and `buildInto` drains it into a
     * builder. `third` stays null here, so `buildInto` registers no default provider unless a
     * caller sets one.
     */
    constructor(baseClass: KClass<*>) {
        index = 23
        first = baseClass
        second = ArrayList<Pair<KClass<*>, KSerializer<*>>>()
    }

    /**
     * Role 24, used by `createOptions` and `adjustOptions`. `third` is the hardware-bitmap policy,
     * chosen by device: blocked devices get a switch built with false, SDK levels 26 and 27 get
     * the limited service, and all other levels get a switch built with true.
     */
    constructor(imageLoader: imageloader.ImageLoaderCore, callbacks: imageutil.SystemCallbacks) {
        index = 24
        first = imageLoader
        second = callbacks
        val sdk = Build.VERSION.SDK_INT
        third = if (imageutil.DeviceQuirks.hardwareBitmapsBlocked) {
            sdkcore.HardwareSwitch(false, 8)
        } else if (sdk != 26 && sdk != 27) {
            sdkcore.HardwareSwitch(true, 8)
        } else {
            imageutil.LimitedHardwareService()
        }
    }

    /**
     * Role 9, used by `postDispatch`. The no-argument Handler binds to the calling thread's
     * Looper, so this must run on a thread that has one, and posted dispatches run on that thread.
     */
    constructor(provider: LifecycleOwner) {
        index = 9
        first = LifecycleRegistry(provider)
        second = Handler()
    }

    /**
     * Role 16. Builds the base path as the app files dir plus "/moengage/" plus the instance id.
     * It creates that directory when absent and logs a different message for the created and
     * existing cases. `isTableExist` resolves names against this path.
     */
    constructor(context: Context, sdkInstance: app.core.SdkInstance) {
        index = 16
        first = sdkInstance
        val basePath = context.filesDir.absolutePath + "/moengage/" + sdkInstance.instanceMeta.instanceId
        second = basePath
        val directory = File(basePath)
        if (!directory.exists()) {
            sdkInstance.logger.log(message = filelog.FileLogMessage(0, this))
            directory.mkdirs()
        } else {
            sdkInstance.logger.log(message = filelog.FileLogMessage(1, this))
        }
        third = "Core_FileManager"
    }

    /**
     * Picks slot contents from the role number. Role 1 starts all three load states at INITIAL for
     * `getState`, `setState` and `snapshot`. Role 5 starts an empty codec set. Role 10 leaves
     * every slot null. Any other number gets a listener list plus a state flow and its read-only
     * view, for `update`.
     */
    constructor(index: Int) {
        this.index = index
        when (index) {
            1 -> {
                val initial = NotLoading(false)
                first = initial
                second = initial
                third = initial
            }
            5 -> {
                first = HashSet<MediaCodec>()
                second = audio.DefaultLoudnessUpdate
            }
            10 -> {}
            else -> {
                first = CopyOnWriteArrayList<Function1<Any?, Any?>>()
                val state = MutableStateFlow<Any?>(null)
                second = state
                third = state.asStateFlow()
            }
        }
    }

    /**
     * Role 12, a stream-backed image source. `first` wraps the stream with the byte pool, and
     * `decodeBitmap` and `determineType` both reset that buffered stream before reading, so one
     * stream serves both calls. Null pools or parser lists are rejected before anything is stored.
     */
    constructor(stream: InputStream, parsers: ArrayList<*>, byteArrayPool: pools.ByteArrayPool) {
        index = 12
        validation.Checks.notNull(byteArrayPool, "Argument must not be null")
        second = byteArrayPool
        validation.Checks.notNull(parsers, "Argument must not be null")
        third = parsers
        first = InputStreamRewinder(stream, byteArrayPool)
    }

    /**
     * Role 26, the encrypted preference store. `first` is the key alias and `second` the backing
     * preferences. `third` is a lazy secret key, so the key is only resolved on the first `read`
     * or `write`.
     */
    constructor(preferences: SharedPreferences, encryptedSharedPrefAliasKey: String) {
        index = 26
        first = encryptedSharedPrefAliasKey
        second = preferences
        third = lazy(keystore.LazyKeyProvider(this, 23))
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Role 2, used by `compute`. The key length is validated first, then a 16-byte zero block is
     * encrypted once with the key. That output is passed through `c_2.m` to give `second`, and
     * `second` through `c_2.m` again to give `third`. Mode 1 passed to `init` is
     * `Cipher.ENCRYPT_MODE`.
     */
    constructor(keyBytes: ByteArray) {
        index = 2
        cryptoutil.AesKeySizes.validate(keyBytes.size)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        first = keySpec
        val cipher = cryptoutil.EngineFactories.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, keySpec)
        // derived subkeys for full and padded final blocks
        val subKey = AesUtil.dbl(cipher.doFinal(ByteArray(16)))
        second = subKey
        third = AesUtil.dbl(subKey)
    }

    /**
     * Role 14, used by `initExtractor` and `getCurrentPosition`. `second` will hold the chosen
     * extractor and `third` the current input, both null until the first `initExtractor`.
     */
    constructor(extractorFactory: extraction.ExtractorFactory) {
        index = 14
        first = extractorFactory
    }

    /**
     * Role 8, a styled-attribute reader. The TypedArray in `second` must be released with
     * `recycle` once the caller is done with the getters.
     */
    constructor(context: Context, typedArray: TypedArray) {
        index = 8
        first = context
        second = typedArray
    }

    /**
     * Role 15. The callback is registered immediately for networks with internet capability and
     * kept in `third`, so `shutdown` can unregister the same object later.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: imageutil.SystemCallbacks) {
        index = 15
        first = connectivityManager
        second = callbacks
        val callback = netcallback.ConnectivityCallback(this, 3)
        third = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback,
        )
    }

    /**
     * Role 13, a file-descriptor image source. Its slot order differs from role 12: here `first`
     * is the pool, `second` the parsers and `third` the wrapped descriptor. The role-13 branches
     * of `decodeBitmap` and `determineType` rely on this order.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, byteArrayPool: pools.ByteArrayPool) {
        index = 13
        validation.Checks.notNull(byteArrayPool, "Argument must not be null")
        first = byteArrayPool
        validation.Checks.notNull(parsers, "Argument must not be null")
        second = parsers
        third = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Role 11. Stores the item list as an unmodifiable view, so the caller's list can still change
     * underneath it, and a null list becomes the shared empty list.
     */
    constructor(ignoredType: Int, name: String?, items: ArrayList<*>?, payload: ByteArray?) {
        index = 11
        first = name
        second = if (items == null) Collections.EMPTY_LIST else Collections.unmodifiableList(items)
        third = payload
    }

    /**
     * Role 25, a request limiter. `first` counts permits already requested upstream and starts at
     * zero, `second` is the upstream subscription and `third` the cancellation state.
     */
    constructor(state: subscribe.SubscriptionState, upstream: flowcontrol.Subscription) {
        index = 25
        third = state
        second = upstream
        first = AtomicLong(0L)
    }

    /**
     * Role 7, a popup menu anchored to the given layout. Both the menu callback and the dismiss
     * listener receive this instance, so menu events route back through it.
     */
    constructor(context: Context, anchor: LinearLayout) {
        index = 7
        val menuModel = popupmenu.PopupMenuModel(context)
        first = menuModel
        menuModel.callback = popupmenu.MenuEvents(this)
        val popupHelper = popupmenu.PopupHelper(context, menuModel, anchor, false, 2130970082, 0)
        second = popupHelper
        popupHelper.gravity = 0
        popupHelper.onDismissListener = popupmenu.MenuEvents(this)
    }

    companion object {
        @JvmStatic
        fun isConfigValidForHardware(request: imagerequest.ImageLoadRequest, config: Bitmap.Config): Boolean {
            // Only HARDWARE needs checking, and every other config is valid. HARDWARE is allowed
            // when the request permits it and the target is not a view, or the view is detached or
            // hardware accelerated. For example, an attached view without acceleration gives
            // false.
            if (config == Bitmap.Config.HARDWARE) {
                if (request.allowHardware) {
                    val target = request.target
                    if (target !is imagetarget.ViewTarget) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun obtainStyled(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): AppHelper {
            // Wraps the obtained TypedArray in a role-8 helper with default style resource 0. The
            // caller must call `recycle` on the result.
            return AppHelper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * Resolves each of refresh, prepend and append against the previous combined value, or
         * INITIAL when there is none. The source refresh state is passed as context for all three,
         * and for refresh it is also the source state itself.
         */
        @JvmStatic
        fun combineStates(
            helper: AppHelper,
            previous: CombinedStates?,
            source: LoadStates,
            mediator: LoadStates?,
        ): CombinedStates {
            val initial: loadstate.LoadState = NotLoading(false)
            val sourceRefresh = source.refresh
            val refresh = resolveState(previous?.refresh ?: initial, sourceRefresh, sourceRefresh, mediator?.refresh)
            val prepend = resolveState(previous?.prepend ?: initial, sourceRefresh, source.prepend, mediator?.prepend)
            val append = resolveState(previous?.append ?: initial, sourceRefresh, source.append, mediator?.append)
            return CombinedStates(refresh, prepend, append, source, mediator)
        }

        /**
         * Decides online status across all networks. For the network that triggered the event, it
         * trusts the event's own flag instead of querying that network's capabilities. Any other
         * network counts as connected if it reports internet capability.
         */
        @JvmStatic
        fun onConnectivityChanged(helper: AppHelper, network: Network, isConnected: Boolean) {
            val connectivityManager = helper.first as ConnectivityManager
            var isOnline = false
            for (candidate in connectivityManager.allNetworks) {
                val connected = if (candidate == network) {
                    isConnected
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (connected) {
                    isOnline = true
                    break
                }
            }
            val callbacks = helper.second as imageutil.SystemCallbacks
            // Under the callbacks lock, it records the new status while the image loader is still
            // reachable. Once the loader has been released, it shuts the callbacks down instead.
            synchronized(callbacks) {
                if (callbacks.imageLoader.get() != null) {
                    callbacks.isOnline = isOnline
                } else {
                    callbacks.shutdown()
                }
            }
        }

        /**
         * With no remote state, the source state wins outright. If the previous state is Loading,
         * it stays Loading until both the source refresh and the remote state are NotLoading, or
         * the remote state is an error. Otherwise the remote state is taken. For example, previous
         * Loading, source refresh Loading and remote NotLoading still give Loading.
         */
        @JvmStatic
        fun resolveState(
            previous: loadstate.LoadState,
            sourceRefresh: loadstate.LoadState,
            sourceState: loadstate.LoadState,
            remoteState: loadstate.LoadState?,
        ): loadstate.LoadState {
            if (remoteState == null) {
                return sourceState
            }
            if (previous is Loading) {
                if (sourceRefresh is NotLoading && remoteState is NotLoading) {
                    return remoteState
                }
                if (remoteState is LoadError) {
                    return remoteState
                }
                return previous
            }
            return remoteState
        }

        /**
         * Deletes depth-first, children before their parent, because a directory only deletes once
         * empty. `listFiles` returns null for a plain file, so a file passed in is simply deleted.
         * Individual delete results are not checked.
         */
        @JvmStatic
        fun deleteDirectory(file: File) {
            val files = file.listFiles()
            if (files == null) {
                file.delete()
                return
            }
            for (child in files) {
                if (child.isDirectory) {
                    deleteDirectory(child)
                } else {
                    child.delete()
                }
            }
            file.delete()
        }

        /**
         * A null-data failure prefers the request's fallback drawable and uses the error drawable
         * only when no fallback is set. Every other failure goes straight to the error drawable.
         */
        @JvmStatic
        fun errorResult(request: imagerequest.ImageLoadRequest, throwable: Throwable): imagerequest.ErrorResult {
            val drawable: Drawable?
            if (throwable is imagerequest.NullRequestDataException) {
                val defaults = request.defaults
                drawable = defaults.fallback
                    ?: imageutil.RequestUtils.resolveDrawable(
                        request,
                        request.errorDrawable,
                        request.errorResId,
                        defaults.error,
                    )
            } else {
                drawable = imageutil.RequestUtils.resolveDrawable(
                    request,
                    request.errorDrawable,
                    request.errorResId,
                    request.defaults.error,
                )
            }
            return imagerequest.ErrorResult(drawable, request, throwable)
        }
    }

    private fun noOpCompleteTask() {}

    /**
     * Role 27. `runBlocking` blocks the calling thread until the store key loads, and a null key
     * falls back to a string resource. The result looks like
     * "/loyalty-lion/dashboard?storekey=K&customerEmail=a%40b.c&customerId=7", with the email
     * URI-encoded.
     */
    fun buildLoyaltyDashboardPath(): String {
        val preferences = third as VennSharedPreferences
        var storeKey: String? = runBlocking(EmptyCoroutineContext, loyaltyweb.StoreKeyLoader(this, null))
        if (storeKey == null) {
            storeKey = (first as Context).getString(2131953727)
        }
        val builder = StringBuilder("/loyalty-lion/dashboard").append("?storekey=" + storeKey)
        // The preference store must be this concrete implementation for the customer lookups.
        val store = preferences as prefsimpl.VennPreferenceStore
        val customer = store.getCustomer()
        val withEmail = builder.append("&customerEmail=" + Uri.encode(customer?.email))
        val customer1 = store.getCustomer()
        return withEmail.append("&customerId=" + customer1?.id).toString()
    }

    /**
     * Role 14. It stores a fresh input for the given range on every call, so `getCurrentPosition`
     * tracks the latest one. An extractor chosen by an earlier call is kept without sniffing
     * again. Otherwise the factory's candidates are tried in order, and the first whose sniff
     * accepts the input is initialised with the output sink.
     */
    fun initExtractor(
        dataReader: datasource.DataReader,
        uri: Uri,
        responseHeaders: Map<*, *>,
        position: Long,
        length: Long,
        output: media.TrackOutputSink,
    ) {
        val input = extraction.DataInput(dataReader, position, length)
        third = input
        if (second as extraction.Extractor? != null) {
            return
        }
        val extractors = (first as extraction.ExtractorFactory).createExtractors(uri, responseHeaders)
        // Rejects a negative candidate count before sizing the failure list.
        collect.CollectionChecks.checkNonNegative(extractors.size, "expectedSize")
        val sniffFailures = collect.ListBuilder(extractors.size)
        // Sniffing is skipped when the factory offers exactly one extractor.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        second = extractor
                        break
                    }
                    sniffFailures.append(extractor.sniffDetails())
                } catch (e: EOFException) {
                    // input ended while sniffing; move on to the next extractor
                } finally {
                    // Sniffing may only peek. Unless an extractor matched, the read position must
                    // still equal the starting position.
                    assertions.StateChecks.check(second != null || input.position == position)
                    // Resets the peek so the next candidate sniffs from the start of the range.
                    input.peekPosition = 0
                }
            }
            // No candidate accepted the stream. The error message lists every candidate's name,
            // for example "None of the available extractors (A, B) could read the stream.".
            if (second == null) {
                val joiner = joining.TextJoiner(", ", 1)
                val names = collect.CollectionChecks.transform(
                    collect.Lists.asList(extractors),
                    formatting.ExtractorNameFunction(1),
                ).iterator()
                val builder = StringBuilder()
                joiner.appendTo(builder, names)
                val message = "None of the available extractors (" + builder.toString() + ") could read the stream."
                val failures = sniffFailures.build()
                val exception = media.UnrecognizedFormatException(message, null, false, 1)
                collect.Lists.copyOf(failures)
                throw exception
            }
        } else {
            // The only candidate is used without sniffing.
            second = extractors[0]
        }
        (second as extraction.Extractor).init(output)
    }

    /**
     * `first` holds the finished Result once it exists. If it does, the block runs at once, and
     * only on failure. If not, the block is stored in `second` to be called later, replacing any
     * block stored before.
     */
    fun onFailure(block: (Throwable) -> Unit) {
        val result = first as Result<Any?>?
        if (result != null) {
            val error = result.exceptionOrNull()
            if (error != null) {
                block(error)
            }
            return
        }
        second = block
    }

    /**
     * Mirrors `onFailure`: it runs at once only on success, or is otherwise stored in `third`,
     * replacing any earlier success block.
     */
    fun onSuccess(block: (Any?) -> Unit) {
        val result = first as Result<Any?>?
        if (result != null) {
            if (result.isSuccess) {
                block(result.getOrNull())
            }
            return
        }
        third = block
    }

    /**
     * Role 24. The bitmap config falls back to ARGB_8888 in two cases. The first is when there are
     * transformations and the config is outside the set valid for them. The second is when the
     * config is HARDWARE but the request or size does not permit hardware.
     */
    fun createOptions(request: imagerequest.ImageLoadRequest, size: imagesize.Size): imagerequest.ImageOptions {
        val transformations = request.transformations
        var config = request.bitmapConfig
        if (transformations.isNotEmpty() && config !in imageutil.BitmapConfigs.VALID_FOR_TRANSFORMATIONS ||
            config == Bitmap.Config.HARDWARE &&
            (!isConfigValidForHardware(request, config) ||
                !(third as imageutil.HardwareBitmapService).isHardwareAllowedFor(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width
        val undefined = imagesize.UndefinedDimension
        // Any undefined dimension forces FIT scaling. For example, width 100 with undefined height
        // ignores the request's scale.
        val scale = if (width != undefined && size.height != undefined) request.scale else imagesize.Scale.FIT
        // RGB_565 is only allowed when the request permits it, there are no transformations, and
        // the final config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        return imagerequest.ImageOptions(
            request.context,
            config,
            null,
            size,
            scale,
            imageutil.RequestUtils.isSizeInexact(request),
            allowRgb565,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy,
        )
    }

    /**
     * Role 17. Builds a GET request with the stored client, error adapter and a thread switcher.
     * Every default header, including Accept-Language, is then copied into the request's option
     * headers. The `map` is used only for this side effect, and its result is dropped.
     */
    fun createRequest(
        url: String,
        resultAdapter: JsonAdapter<*>,
    ): builders.CompositeBuilder {
        val method = networking.HttpMethod.GET
        val errorAdapter = second as errors.ErrorAdapter
        val client = first as networking.HttpClient
        val threadSwitcher = CommonThreadSwitcher.getInstance()
        val request = builders.CompositeBuilder(method, url, client, resultAdapter, errorAdapter, threadSwitcher)
        val defaultHeaders = third as LinkedHashMap<String, String>
        defaultHeaders.map { (name, value) ->
            ((request.tertiary as requestoptions.RequestOptions).headers as LinkedHashMap<String, String>)[name] = value
            request
        }
        return request
    }

    /**
     * Role 9. Any dispatch still pending is run synchronously first, so events reach the registry
     * in the order they were posted. The new task jumps to the front of the handler queue.
     */
    fun postDispatch(event: Lifecycle.Event) {
        val pending = third as dispatch.EventDispatchTask?
        pending?.run()
        val task = dispatch.EventDispatchTask(first as LifecycleRegistry, event)
        third = task
        (second as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Role 8. After this, the TypedArray in `second` must not be read by the getters.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /**
     * Role 5. The controller in `third` is only told about codecs that were actually in the set.
     * The controller may be null, and then only the set changes.
     */
    fun removeCodec(codec: MediaCodec) {
        if ((first as HashSet<MediaCodec>).remove(codec)) {
            val controller = third as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    /**
     * Role 1. The slot order is refresh, prepend, append, matching `getState` and `snapshot`.
     */
    fun setStates(states: LoadStates) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    /**
     * Routes the change through `update`, so listeners fire only when the combined value actually
     * changes.
     */
    fun updateFromSource(sourceLoadStates: LoadStates, mediatorLoadStates: LoadStates?) {
        update(updates.StateTransform(this, sourceLoadStates, mediatorLoadStates, 14))
    }

    /**
     * Ordinals 0, 1 and 2 map to refresh, prepend and append, the same slots `setStates` fills.
     */
    fun setState(type: LoadType, state: loadstate.LoadState) {
        when (type.ordinal) {
            0 -> first = state
            1 -> second = state
            2 -> third = state
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Every slot must already hold a load state, as role 1 and `setStates` ensure, or the cast
     * fails.
     */
    fun snapshot(): LoadStates {
        return LoadStates(first as loadstate.LoadState, second as loadstate.LoadState, third as loadstate.LoadState)
    }

    /**
     * Role 23. Pairs are only collected here. Conflicts are checked later, in `buildInto`.
     */
    fun registerSubclass(subclass: KClass<*>, serializer: KSerializer<*>) {
        (second as ArrayList<Pair<KClass<*>, KSerializer<*>>>).add(Pair(subclass, serializer))
    }

    /**
     * Role 24, a final adjustment when a request runs. A new options object is built only if the
     * config or network policy actually changed, and otherwise the same instance is returned.
     */
    fun adjustOptions(options: imagerequest.ImageOptions): imagerequest.ImageOptions {
        var config = options.config
        var networkCachePolicy = options.networkCachePolicy
        var changed = false
        // HARDWARE drops to ARGB_8888 when the hardware service no longer allows it at this
        // moment.
        if (config == Bitmap.Config.HARDWARE && !(third as imageutil.HardwareBitmapService).isHardwareAllowed()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        }
        if (options.networkCachePolicy.readEnabled) {
            val callbacks = second as imageutil.SystemCallbacks
            val isOnline: Boolean
            // Registration is ensured and the flag read under the same lock that
            // `onConnectivityChanged` uses to write it.
            synchronized(callbacks) {
                callbacks.ensureRegistered()
                isOnline = callbacks.isOnline
            }
            // When offline, network reads are disabled instead of letting the fetch fail. For
            // example, an ENABLED policy becomes DISABLED with no connection.
            if (!isOnline) {
                networkCachePolicy = imagerequest.CachePolicy.DISABLED
                changed = true
            }
        }
        if (changed) {
            return imagerequest.ImageOptions(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkCachePolicy,
            )
        }
        return options
    }

    /**
     * Role 26. It removes the encrypted entry directly, since the key name is stored unencrypted.
     */
    override fun removeValue(key: String) {
        (second as SharedPreferences).edit()?.remove(key)?.apply()
    }

    /**
     * Role 25. It ignores non-positive counts and any request after cancellation. The
     * compare-and-set loop retries when another thread changed the counter between read and write.
     */
    override fun request(n: Long) {
        val permitsAvailable = first as AtomicLong
        val state = third as subscribe.SubscriptionState
        if (n > 0L && !state.cancelled) {
            var currentPermits: Long
            var permitsToObtain: Long
            do {
                currentPermits = permitsAvailable.get()
                // the total requested upstream never exceeds one
                permitsToObtain = Math.min(n, 1 - currentPermits)
                if (permitsToObtain == 0L) {
                    return
                }
            } while (!permitsAvailable.compareAndSet(currentPermits, currentPermits + permitsToObtain))
            (second as flowcontrol.Subscription).request(permitsToObtain)
        }
    }

    /**
     * Role 3. Encodes the element to a string with the stored format and serializer, and wraps it
     * in a body with the stored content type.
     */
    override fun encodeRequest(element: Any?): Any? {
        val serializer = third as shared.FromStringSerializer
        val contentType = first as MediaType
        val saver = second as KSerializer<Any?>
        val body = RequestBody.create(contentType, serializer.format.encodeToString(saver, element))
        return body
    }

    /**
     * Role 15. This is a point-in-time scan: true as soon as any network reports internet
     * capability, false when there are no networks.
     */
    override fun isNetWorkConnected(): Boolean {
        val connectivityManager = first as ConnectivityManager
        for (network in connectivityManager.allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * Role 26. A read failure is logged and yields the default. A stored value that is not a set
     * also yields the default.
     */
    override fun getSentActivityList(defaultValue: Set<String>): Set<String> {
        val key = "sent_activity_list"
        var stored: Set<String>? = null
        try {
            val value = read(key)
            if (value is Set<*>) {
                stored = value as Set<String>
            }
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 13))
            return defaultValue
        }
        if (stored == null) {
            return defaultValue
        }
        return stored
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Role 2. Only outputs up to one 16-byte block can be produced. The data is processed in
     * 16-byte blocks, and its last block is treated specially using the subkeys held in `second`
     * and `third`.
     */
    override fun compute(data: ByteArray, outputLength: Int): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        val cipher = cryptoutil.EngineFactories.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, first as SecretKeySpec)
        // For example, 20 bytes give 2 blocks, 32 bytes give 2 blocks, and empty data still gives
        // 1 block.
        val blockCount = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        val lastBlock: ByteArray
        // A final block that is exactly full is combined with `second`. A partial or empty final
        // block is padded and combined with `third`.
        if (blockCount * 16 == data.size) {
            lastBlock = Bytes.xor(data, (blockCount - 1) * 16, second as ByteArray, 0, 16)
        } else {
            val tail = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.size)
            if (tail.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = Arrays.copyOf(tail, 16)
            // The byte -128, 0x80, marks where the data ends, and the rest of the block stays
            // zero. For example, a 4-byte tail becomes 4 data bytes, 0x80 and 11 zeros.
            padded[tail.size] = -128
            lastBlock = Bytes.xor(padded, third as ByteArray)
        }
        var state = ByteArray(16)
        // Every block except the last is chained: each is combined with the running state and
        // encrypted, starting from 16 zero bytes.
        for (i in 0 until blockCount - 1) {
            state = cipher.doFinal(Bytes.xor(state, 0, data, i * 16, 16))
        }
        // The final block is encrypted once more and truncated to the requested length.
        return Arrays.copyOf(cipher.doFinal(Bytes.xor(lastBlock, state)), outputLength)
    }

    /**
     * Role 26. A decrypt or read failure is logged and yields the default. A value of another type
     * also yields the default through the safe cast.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        try {
            return read(key) as? Boolean ?: defaultValue
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 9))
            return defaultValue
        }
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        try {
            return read(key) as? Int ?: defaultValue
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 10))
            return defaultValue
        }
    }

    /**
     * Values written with `putInt` come back as Integer, so reading them here gives the default,
     * not a widened value.
     */
    override fun getLong(key: String, defaultValue: Long): Long {
        try {
            return read(key) as? Long ?: defaultValue
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 11))
            return defaultValue
        }
    }

    /**
     * Role 26. A missing entry, a non-string value or a failed read all give `defaultValue`.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        var value: String? = null
        try {
            val stored = read(key)
            if (stored is String) {
                value = stored
            }
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 12))
            return defaultValue
        }
        if (value == null) {
            return defaultValue
        }
        return value
    }

    /**
     * Role 23. Each collected pair is written into per-base-class maps keyed by class and by
     * serial name.
     */
    fun buildInto(builder: builders.CompositeBuilder) {
        val baseClass = first as KClass<*>
        for (pair in second as ArrayList<Pair<KClass<*>, KSerializer<*>>>) {
            val concreteClass = pair.first
            val concreteSerializer = pair.second
            val serialName = concreteSerializer.descriptor.serialName
            val classSerializers = (builder.primary as HashMap<KClass<*>, Any>)
                .getOrPut(baseClass) { HashMap<KClass<*>, KSerializer<*>>() } as MutableMap<KClass<*>, KSerializer<*>>
            val namedSerializers = (builder.secondary as HashMap<KClass<*>, Any>)
                .getOrPut(baseClass) { HashMap<String, KSerializer<*>>() } as MutableMap<String, KSerializer<*>>
            val registered = classSerializers[concreteClass]
            // Registering the same serializer again is allowed, while a different serializer for
            // the same class is rejected.
            if (registered != null && registered != concreteSerializer) {
                throw serialerrors.RegistrationException(
                    "Serializer for " + concreteClass + " already registered in the scope of " + baseClass,
                    1,
                )
            }
            val registeredByName = namedSerializers[serialName]
            // A serial-name clash is reported with the other class when one can be found by
            // identity of its serializer. Otherwise it is reported as a name with no class.
            if (registeredByName != null && registeredByName != concreteSerializer) {
                val conflicting = classSerializers.entries.asSequence()
                    .firstOrNull { it.value === registeredByName }
                val conflictingClass = conflicting?.key
                if (conflictingClass != null) {
                    throw IllegalArgumentException(
                        "Multiple polymorphic serializers in a scope of '" + baseClass +
                            "' have the same serial name '" + serialName + "': " + concreteSerializer +
                            " for '" + concreteClass + "' and " + registeredByName + " for '" + conflictingClass + "'",
                    )
                }
                throw IllegalStateException(
                    "Name " + serialName + " is registered in the module but no Kotlin class is associated with it.",
                )
            }
            classSerializers[concreteClass] = concreteSerializer
            namedSerializers[serialName] = concreteSerializer
        }
        // A default deserializer provider is optional. If one is set, it may only be re-registered
        // with the same provider.
        val defaultProvider = third as serialdefaults.DeserializerProvider?
        if (defaultProvider != null) {
            val defaults = builder.tertiary as HashMap<KClass<*>, Any>
            val existing = defaults[baseClass]
            if (existing != null && existing != defaultProvider) {
                throw IllegalArgumentException(
                    "Default deserializers provider for " + baseClass + " is already registered: " + existing,
                )
            }
            defaults[baseClass] = defaultProvider
        }
    }

    /**
     * Null or empty ids skip updating the stored identity, and the retry flag is cleared only when
     * a usable id arrives. Role 21 also reports ids that `A_2.O` rejects as corrupted, and it logs
     * before forwarding to `second`. Other roles forward first and then log.
     */
    override fun k(insiderId: String?) {
        when (index) {
            21 -> {
                val attributes = first as JSONObject
                val core = third as com.pelteno.insider.X_2
                if (insiderId != null && !insiderId.isEmpty()) {
                    core.n.edit().remove("retry_identity_request").apply()
                    core.r.setInsiderID(insiderId)
                    core.r.setIdentifiersForStopPayload(core.k(attributes))
                    core.r.setIdentifiersAsAttributes(com.pelteno.insider.A_2.k(attributes))
                }
                if (!com.pelteno.insider.A_2.O(insiderId)) {
                    com.pelteno.insider.b_2.g(
                        "common",
                        "Received corrupted insider_id from ucd.",
                        "{}",
                        "InsiderCore-refreshIdentity",
                    )
                }
                insiderlog.InsiderLogger.log(
                    com.pelteno.insider.F_2.refreshIdentity,
                    4,
                    arrayOf<Any?>("Insider ID: " + insiderId),
                )
                (second as com.pelteno.insider.G_2).k(insiderId)
            }
            else -> {
                val attributes = first as JSONObject
                val core = third as com.pelteno.insider.X_2
                if (insiderId != null && !insiderId.isEmpty()) {
                    core.n.edit().remove("retry_identity_request").apply()
                    core.r.setInsiderID(insiderId)
                    core.r.setIdentifiersForStopPayload(core.k(attributes))
                    core.r.setIdentifiersAsAttributes(com.pelteno.insider.A_2.k(attributes))
                }
                (second as com.pelteno.insider.V_2).k(insiderId)
                insiderlog.InsiderLogger.log(
                    com.pelteno.insider.F_2.refreshIdentity,
                    4,
                    arrayOf<Any?>("New Insider ID: " + insiderId),
                )
            }
        }
    }

    /**
     * The role-12 branch resets the shared buffered stream so decoding starts at the beginning,
     * even after `determineType` has read headers. Other roles decode straight from the descriptor
     * held in `third`.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return when (index) {
            12 -> {
                val stream = (first as InputStreamRewinder).rewindAndGet() as bitmapres.BufferedImageStream
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }
            else -> BitmapFactory.decodeFileDescriptor(
                (third as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
                null,
                options,
            )
        }
    }

    /**
     * Compare-and-set loop over the state flow. The function may run more than once under
     * contention, so it must have no side effects. An unchanged result returns without notifying
     * anyone, and a null new value is stored but not sent to listeners.
     */
    fun update(function: Function1<Any?, Any?>) {
        val state = second as MutableStateFlow<Any?>
        var previous: Any?
        var next: CombinedStates?
        do {
            previous = state.value
            next = function.invoke(previous) as CombinedStates?
            if (previous == next) {
                return
            }
        } while (!state.compareAndSet(previous, next))
        if (next != null) {
            for (listener in first as CopyOnWriteArrayList<Function1<Any?, Any?>>) {
                listener.invoke(next)
            }
        }
    }

    /**
     * Role 16. Checks a subdirectory under the base path. Any error is logged and treated as
     * absent.
     */
    fun isTableExist(directoryName: String): Boolean {
        return try {
            File((second as String) + "/" + directoryName).exists()
        } catch (t: Throwable) {
            (first as app.core.SdkInstance).logger.log(1, t, message = filelog.FileLogMessage(2, this))
            false
        }
    }

    /**
     * On failure, the reason is logged. When `zzb.zza` accepts the exception, it is handed on with
     * the stored options and string and the method stops. Any other failure continues without an
     * application identifier. The final call receives the task result.
     */
    override fun onComplete(task: Task<Any?>) {
        val options = first as PhoneAuthOptions
        if (!task.isSuccessful) {
            val exception = task.exception
            logsupport.LogHelper.logWithDetail(
                "Error while validating application identity: ",
                if (exception != null) exception.message else "",
                "FirebaseAuth",
            )
            if (exception != null && zzb.zza(exception)) {
                FirebaseAuth.zza(exception as FirebaseException, options, second as String)
                return
            }
            authlog.AuthLogger.write("FirebaseAuth", "Proceeding without any application identifier.")
        }
        (third as FirebaseAuth).zza(options, task.result as zzj)
    }

    /**
     * Role 26. It encrypts with the lazily resolved key and stores the result as a string under
     * the plain key. If the security module is absent, it throws before anything is written.
     */
    @Throws(securityerrors.SecurityModuleMissingException::class)
    fun write(key: String, value: ByteArray) {
        val secretKey = (third as Lazy<SecretKey>).value
        val handler = security.SecurityManager.handler
            ?: throw securityerrors.SecurityModuleMissingException("Security Module Not integrated")
        val encryptedValue = handler.encryptUsingSecretKey(secretKey, value)
        (second as SharedPreferences).edit()?.putString(key, encryptedValue)?.apply()
    }

    /**
     * Role 26. The layout is a 4-byte type tag and then 1 byte, 1 or 0, giving 5 bytes. Any
     * failure, including a missing security module, is logged and not rethrown.
     */
    override fun putBoolean(key: String, value: Boolean) {
        try {
            val buffer = ByteBuffer.allocate(5)
            // type tag for boolean values
            buffer.putInt(5)
            buffer.put(if (value) 1.toByte() else 0.toByte())
            val serializedBoolean = buffer.array()

            write(key, serializedBoolean)
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 14))
        }
    }

    /**
     * The layout is a 4-byte tag and a 4-byte float, giving 8 bytes. Failures are logged and
     * swallowed.
     */
    override fun putFloat(key: String, value: Float) {
        try {
            val valueLen = Float.SIZE_BYTES
            val bufferLen = valueLen + Integer.BYTES

            val buffer = ByteBuffer.allocate(bufferLen)
            // type tag for float values
            buffer.putInt(3)
            buffer.putFloat(value)
            val serializedFloat = buffer.array()

            write(key, serializedFloat)
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 15))
        }
    }

    /**
     * The layout is a 4-byte tag and a 4-byte int, giving 8 bytes. Failures are logged and
     * swallowed.
     */
    override fun putInt(key: String, value: Int) {
        try {
            val buffer = ByteBuffer.allocate(8)
            // type tag for int values
            buffer.putInt(2)
            buffer.putInt(value)
            val serializedInt = buffer.array()

            write(key, serializedInt)
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 16))
        }
    }

    /**
     * The layout is a 4-byte tag and an 8-byte long, giving 12 bytes. Failures are logged and
     * swallowed.
     */
    override fun putLong(key: String, value: Long) {
        try {
            val valueLen = Long.SIZE_BYTES
            val bufferLen = valueLen + Integer.BYTES

            val buffer = ByteBuffer.allocate(bufferLen)
            // type tag for long values
            buffer.putInt(4)
            buffer.putLong(value)
            val serializedLong = buffer.array()

            write(key, serializedLong)
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 17))
        }
    }

    /**
     * The layout is a tag, the UTF-8 byte length and then the bytes. For example, "hé" is 3 bytes,
     * giving an 11-byte record.
     */
    override fun putString(key: String, value: String) {
        try {
            val bytes = value.toByteArray(StandardCharsets.UTF_8)
            val length = bytes.size
            val buffer = ByteBuffer.allocate(length + 8)
            // type tag for string values, followed by the byte length
            buffer.putInt(0)
            buffer.putInt(length)
            buffer.put(bytes)
            val serializedString = buffer.array()

            write(key, serializedString)
        } catch (t: Throwable) {
            logging.Logger.print(message = prefslog.PrefsLogMessage(this, 18))
        }
    }

    /**
     * The layout is a tag and then a length-prefixed UTF-8 entry for each element. For example,
     * {"a","bc"} needs 4 + (4+1) + (4+2) = 15 bytes. An empty set is just the 4-byte tag.
     */
    override fun putStringSet(key: String, stringSet: Set<String>) {
        try {
            val list = ArrayList<ByteArray>(stringSet.size)
            // Starts with 4 bytes per element for the length prefixes. The encoded sizes are added
            // in the loop below.
            var elementsLen = stringSet.size * 4

            stringSet.forEach {
                val value = it.toByteArray(StandardCharsets.UTF_8)
                list.add(value)
                elementsLen += value.size
            }

            val bufferLen = Integer.BYTES + elementsLen

            val buffer = ByteBuffer.allocate(bufferLen)
            // type tag for string sets, followed by length-prefixed entries
            buffer.putInt(1)

            list.forEach {
                buffer.putInt(it.size)
                buffer.put(it)
            }
            val serializedSet = buffer.array()

            write(key, serializedSet)
        } catch (t: Throwable) {
            logging.Logger.print(1, t, message = prefslog.PrefsLogMessage(this, 19))
        }
    }

    /**
     * Role 28. It takes only the first emission from the repository. A null or empty URL and a
     * failure result are both just logged. With a usable URL, it asks the Pay API for availability
     * and returns at once, while the save continues in the attached listeners.
     */
    suspend fun saveToWallet(activity: Activity, requestCode: Int) {
        try {
            Timber.d("Fetching Android wallet URL from loyalty repository")
            val repository = third as app.loyalty.LoyaltyRepository
            val outcome = repository.fetchAndroidWallet().first()
            when (outcome) {
                is ApiSuccess<*> -> {
                    val response = outcome.value as AndroidWalletResponse?
                    val walletUrl = response?.walletUrl
                    if (walletUrl != null && walletUrl.length != 0) {
                        Timber.d("Successfully fetched wallet URL, proceeding with wallet pass save")
                        val availability = (first as PayClient).getPayApiAvailabilityStatus(2)
                        val onAvailable = wallet.WalletSaveHandler(walletUrl, this, activity, requestCode)
                        availability.addOnSuccessListener(onAvailable)
                            .addOnFailureListener(failures.WalletFailureHandler(21, this, walletUrl))
                        return
                    }
                    Timber.w("Wallet URL is null or empty in API response")
                }
                is ApiError<*> -> {
                    Timber.e("Failed to fetch wallet URL: " + outcome.exception)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Exception while fetching wallet URL")
        }
    }

    /**
     * Role 28. The wallet pass that `downloadPass` fetched, kept until `openPass` hands it to
     * the Pay client.
     */
    @Volatile
    var downloadedPass: String? = null

    /**
     * Role 28. Downloads the pass at [passUrl] on the IO dispatcher and keeps it for `openPass`;
     * a failed download is logged and leaves no pass.
     */
    suspend fun downloadPass(passUrl: String) {
        downloadedPass = null
        try {
            downloadedPass = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                java.net.URL(passUrl).openStream().bufferedReader().use { it.readText() }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to download wallet pass")
        }
    }

    /**
     * Role 28. Hands the downloaded pass to the Pay client, which asks the wallet to save it;
     * without a downloaded pass nothing happens. Each pass is handed on once.
     */
    fun openPass(activity: Activity) {
        val pass = downloadedPass ?: return
        downloadedPass = null
        (first as PayClient).savePasses(pass, activity, 8000)
    }

    /**
     * Role 28. `saveToWallet` under the name its Java continuation
     * (app.rules.ActivityResultCoroutine) resumes it by; without an activity nothing is saved.
     */
    suspend fun runForActivity(activity: Activity?, requestCode: Int) {
        if (activity != null) {
            saveToWallet(activity, requestCode)
        }
    }

    /**
     * Same ordinal mapping as `setState`. The slot must already hold a load state.
     */
    fun getState(loadType: LoadType): loadstate.LoadState {
        return when (loadType.ordinal) {
            0 -> first as loadstate.LoadState
            1 -> second as loadstate.LoadState
            2 -> third as loadstate.LoadState
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Role 15. It unregisters the callback registered in the constructor. After this, connectivity
     * changes no longer reach this helper.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as netcallback.ConnectivityCallback)
    }

    /**
     * Role 8. A resource reference is loaded through the compat loader so themed color lists
     * resolve. If that yields nothing, or the attribute is a literal color, it falls back to the
     * TypedArray.
     */
    fun getDynamicColorStateList(resId: Int): ColorStateList? {
        (second as TypedArray).let {
            if (it.hasValue(resId)) {
                val resourceId = it.getResourceId(resId, 0)
                if (resourceId != 0) {
                    val value = compat.ContextResources.getColorStateList(first as Context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
        }

        return (second as TypedArray).getColorStateList(resId)
    }

    /**
     * Uses the fetched token, the string in `first` and the action settings in `second` to start a
     * call on the auth instance tied to the stored user. A null token throws through
     * `checkNotNull`.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as GetTokenResult
        return FirebaseAuth.getInstance((third as FirebaseUser).zza())
            .zza(Preconditions.checkNotNull(result.token), first as String, second as ActionCodeSettings)
    }

    /**
     * A bitmap drawable's bitmap is wrapped as a pooled resource and handed to the bitmap
     * transcoder. An animated drawable is passed unchanged to the GIF transcoder. Any other
     * drawable type yields null.
     */
    override fun transcode(toTranscode: engine.ResourceHolder, options: decoder.DecodeOptions): engine.ResourceHolder? {
        val drawable = toTranscode.get() as Drawable

        return when {
            drawable is BitmapDrawable -> {
                val bitmapTranscoder = second as bitmaptranscode.BitmapTranscoder
                bitmapTranscoder.transcode(
                    bitmapres.BitmapResources.obtain(first as pools.BitmapPool, drawable.bitmap),
                    options,
                )
            }
            drawable is gif.AnimatedDrawable -> {
                (third as transcode.GifDrawableTranscoder).transcode(toTranscode, options)
            }
            else -> null
        }
    }

    /**
     * Role 14. It returns -1 until `initExtractor` has created an input.
     */
    fun getCurrentPosition(): Long {
        val input = third as extraction.DataInput?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    /**
     * Role 26. A missing key returns null without touching the key or the security module.
     * Otherwise it decrypts and reads the leading int tag written by the put methods, which
     * selects the decoding branch. An unknown tag gives null.
     */
    @Throws(securityerrors.SecurityModuleMissingException::class)
    fun read(key: String): Serializable? {
        val encryptedText = (second as SharedPreferences).getString(key, null) ?: return null
        val secretKey = (third as Lazy<SecretKey>).value
        val handler = security.SecurityManager.handler
            ?: throw securityerrors.SecurityModuleMissingException("Security Module Not integrated")
        val byteBuffer = ByteBuffer.wrap(handler.decryptUsingSecretKey(secretKey, encryptedText))
        byteBuffer.position(0)

        return when (SharedPrefsDataType.byCode.get(byteBuffer.int)) {
            SharedPrefsDataType.STRING -> {
                val strLen = byteBuffer.int
                val slice = byteBuffer.slice()
                byteBuffer.limit(strLen)

                StandardCharsets.UTF_8.decode(slice).toString()
            }

            SharedPrefsDataType.STRING_SET -> {
                val result = LinkedHashSet<String>()

                // Entries are read until the buffer is exhausted. The parent's position is
                // advanced by hand because reading the slice does not move it.
                while (byteBuffer.hasRemaining()) {
                    val strLen = byteBuffer.int
                    val slice = byteBuffer.slice()
                    slice.limit(strLen)
                    byteBuffer.position(byteBuffer.position() + strLen)
                    result.add(StandardCharsets.UTF_8.decode(slice).toString())
                }

                result
            }

            SharedPrefsDataType.INT -> {
                byteBuffer.int
            }

            SharedPrefsDataType.FLOAT -> {
                byteBuffer.float
            }

            SharedPrefsDataType.LONG -> {
                byteBuffer.long
            }

            SharedPrefsDataType.BOOLEAN -> {
                byteBuffer.get() != 0.toByte()
            }

            else -> null
        }
    }

    /**
     * Role 8. A resource reference is loaded through `e_2.r` with the context. A literal value, or
     * a resource id of 0, falls back to the TypedArray.
     */
    fun getDynamicDrawable(resId: Int): Drawable? {
        (second as TypedArray).let {
            if (it.hasValue(resId)) {
                val resourceId = it.getResourceId(resId, 0)
                if (resourceId != 0) {
                    return AppCompatResources.getDrawable(first as Context, resourceId)
                }
            }
        }

        return (second as TypedArray).getDrawable(resId)
    }

    /**
     * Role 8. It returns null for missing attributes or non-resource values. The lookup is
     * synchronized on the shared manager instance.
     */
    fun getDrawableIfResolved(attr: Int): Drawable? {
        if ((second as TypedArray).hasValue(attr)) {
            val resourceId = (second as TypedArray).getResourceId(attr, 0)
            if (resourceId != 0) {
                val drawableManager = AppCompatDrawableManager.get()
                val context = first as Context
                val drawable: Drawable?
                synchronized(drawableManager) {
                    drawable = drawableManager.getDrawable(context, resourceId)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Role 8. The TypedValue is created once and reused across calls. It returns null for a
     * missing attribute or a restricted context.
     */
    fun getFont(attr: Int, style: Int, fontCallback: ResourcesCompat.FontCallback): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(attr, 0)
        if (resourceId != 0) {
            if (third as TypedValue? == null) {
                third = TypedValue()
            }
            val context = first as Context
            val typedValue = third as TypedValue
            if (!context.isRestricted) {
                return fontcompat.FontResources.load(context, resourceId, typedValue, style, fontCallback, true, false)
            }
        }
        return null
    }

    /**
     * Role 12 resets the shared buffered stream and asks the parsers in one pass. Other roles give
     * each parser a fresh stream over the descriptor, and the first non-UNKNOWN answer wins.
     * UNKNOWN is returned only if every parser declines.
     */
    @Throws(IOException::class)
    fun determineType(): ImageHeaderParser.ImageType = when (index) {
        12 -> {
            val parsers = third as List<*>
            val stream = (first as InputStreamRewinder).rewindAndGet() as bitmapres.BufferedImageStream
            stream.reset()
            headerparse.HeaderTypes.getType(parsers, stream, second as pools.ByteArrayPool)
        }
        else -> {
            val parsers = second as List<decoder.HeaderParser>
            val source = third as ParcelFileDescriptorRewinder
            val byteArrayPool = first as pools.ByteArrayPool
            var found: ImageHeaderParser.ImageType = ImageHeaderParser.ImageType.UNKNOWN
            for (i in parsers.indices) {
                val parser = parsers[i]
                var reader: bitmapres.BufferedImageStream? = null
                val type: ImageHeaderParser.ImageType
                try {
                    val fileDescriptor = source.rewindAndGet().fileDescriptor
                    reader = bitmapres.BufferedImageStream(
                        instrument.FileStreams.wrap(FileInputStream(fileDescriptor), fileDescriptor),
                        byteArrayPool,
                    )
                    type = parser.getType(reader)
                } finally {
                    // Close errors are ignored so they cannot hide the parser's result or
                    // exception.
                    try {
                        reader?.close()
                    } catch (_: IOException) {
                    }
                    source.rewindAndGet()
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    found = type
                    break
                }
            }
            found
        }
    }
}
