/*
 * Holds one object in the mutable field value and chooses behaviour by casting it. Each interface
 * method or helper assumes value has the type it needs, so calling a member that does not match
 * how the holder was built throws ClassCastException. The secondary constructors and readKeyset
 * fix both value and kind; for example, a keyset gets kind 21, a TcfService kind 12 and a
 * ClassLoader kind 9. Only toString reads kind, and every other member works on value. Some
 * members replace value, as updateScrollDelta does with a new animation state. Others change the
 * held collection in place, such as the initializer map, the request vector or the pattern cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.shared

import accessibility.AccessibilityViewCommand
import com.google.crypto.tink.Aead
import android.app.Service
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.os.RemoteException
import android.view.View
import androidx.datastore.preferences.protobuf.P_2
import androidx.viewpager2.widget.ViewPager2
import animation.AnimationState
import animation.AnimationStates
import animation.AnimationVector1D
import animation.Animations
import animation.DecayAnimationSpec
import animation.FloatAnimationSpec
import animation.VectorConverters
import arguments.ArgumentSet
import assembly.Assembly
import assembly.Module
import audio.AudioApi29
import boundary.BoundaryReflection
import cache.PatternCache
import checks.Checks
import classfinder.KotlinClassResult
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImagePainter.State.Loading
import coil.target.Target
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.measurement.AppMeasurementReceiver
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.crypto.tink.shaded.protobuf.C_2
import com.google.crypto.tink.shaded.protobuf.o_2
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList
import config.Config
import connection.DisconnectBlock
import crypto.CryptoFormat
import crypto.KeysetUtil
import crypto.Prefix
import crypto.PrimitiveEntry
import crypto.PrimitiveWrapper
import crypto.Registry
import dependencies.Dependency
import errors.TcfDataException
import factory.Factory
import fido.FidoClient
import fido.TaskCallback
import fidoapi.CredentialOptions
import gestures.BringIntoViewRequest
import gestures.ScrollScope
import inject.Provider
import instrument.FileStreams
import keysets.PrimitiveSet
import keysets.SharedPrefKeysetReader
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import lru.LruMap
import media.AudioApi32
import media.MediaAudioAttributes
import metadata.MetadataVersion
import names.ClassId
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import packet.Packet
import parts.Part
import permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import platform.DeviceInfo
import proto.EncryptedKeyset
import proto.KeyMaterialType
import proto.KeyStatusType
import proto.Keyset
import proto.OutputPrefixType
import reflectsupport.ClassLoading
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import scrolling.ScrollDeltaDefaults
import snapping.AnimationResult
import snapping.ApproachAnimation
import snapping.DecayApproach
import snapshot.Snapshots
import support.PageAwareAccessibilityProvider
import support.ReflectKotlinClassFactory
import tcf.TcfService
import transport.PollingTransport
import unit.Density
import viewmodel.InitializerViewModelFactory
import viewmodel.ViewModelInitializer
import webkit.ProviderFactory
import java.io.CharConversionException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlin.reflect.KClass
import androidx.compose.animation.core.animateTo
import animation.valueState
import checks.throwIllegalState
import coilbridge.j
import coilbridge.k
import keysets.readPref
import lottiebridge.NetworkCache
import lottiebridge.debug
import lottiebridge.parentDir
import lottiebridge.warning
import lottiebridge.writeTempCacheFile
import names.text
import names.unsafe
import snapshot.readObserver
import support.b
import support.r
import unit.toPx

// Multipurpose holder whose behaviour depends on the kind it was created with.
@Suppress("UNCHECKED_CAST")
class ObjectHolder(value: Any?, val kind: Int) :
    Provider, RemoteCall<zzp, TaskCompletionSource<Any?>>, ProviderFactory, Target, Callback<Any?>,
    Animations, ApproachAnimation, PermissionState, AccessibilityViewCommand, Factory {

    /**
     * Mutable because updateScrollDelta swaps in a new AnimationState. Every other member only
     * reads it and casts it to the type it expects.
     */
    @JvmField
    var value: Any? = value

    /**
     * The third argument is dropped, so only value and kind are kept.
     */
    constructor(kind: Int, value: Any?, extra: Any?) : this(value, kind)

    /**
     * The client is not stored. The options become value, which accept later casts to
     * CredentialOptions.
     */
    constructor(client: FidoClient?, options: CredentialOptions?) : this(options, 3)

    /**
     * Preconditions.checkNotNull throws on a null service, so a kind-17 holder never wraps null.
     */
    constructor(service: Service?) : this(Preconditions.checkNotNull(service), 17)

    /**
     * Same null check as the service constructor, recorded with kind 16.
     */
    constructor(receiver: AppMeasurementReceiver?) : this(Preconditions.checkNotNull(receiver), 16)

    constructor(disconnectBlock: DisconnectBlock) : this(disconnectBlock, 29)

    constructor(tcfService: TcfService) : this(tcfService, 12)

    /**
     * Kind 9. findKotlinClass loads classes through this loader.
     */
    constructor(classLoader: ClassLoader) : this(classLoader, 9)

    /**
     * Builds a PatternCache whose LruMap is sized from cacheSize; getPattern reads and fills this
     * cache. The map gets the cache itself as its last argument, so it is created inside apply
     * after the cache exists.
     */
    constructor(cacheSize: Int) : this(
        PatternCache('\u0000', 2).apply {
            maxSize = cacheSize
            map = LruMap<String, Pattern>(P_2.y(cacheSize, 4, 3, 1), 0, this)
        },
        4
    )

    /**
     * The marker byte is ignored and only selects this overload. The kind picks the initial value:
     * 13 gives the request vector used by cancelAndRemoveAll and resumeAndRemoveAll, 24 gives the
     * float state used by updateScrollDelta, and any other kind except 27 gives the map used by
     * addInitializer and build.
     */
    constructor(marker: Byte, kind: Int) : this(
        when (kind) {
            // Starts with room for 16 requests.
            13 -> MutableVector(arrayOfNulls<BringIntoViewRequest>(16))
            // A float state at 0 with a zero velocity vector and both time fields at
            // Long.MIN_VALUE. updateScrollDelta reads and replaces this state.
            24 -> AnimationState(
                VectorConverters.FloatConverter,
                0.0f,
                AnimationVector1D(0.0f),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )
            27 -> null
            else -> LinkedHashMap<Any?, Any?>()
        },
        kind
    )

    /**
     * The argument is not stored; value is always a freshly built platform AudioAttributes with
     * kind 15.
     */
    constructor(audioAttributes: MediaAudioAttributes?) : this(
        kotlin.run {
            val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
            val sdkInt = DeviceInfo.SDK_INT
            // The allowed-capture-policy setter exists only from API 29, so older devices skip it.
            if (sdkInt >= 29) {
                AudioApi29.setAllowedCapturePolicy(builder)
            }
            // The spatialization setter exists only from API 32, so it is guarded separately from
            // the API 29 check.
            if (sdkInt >= 32) {
                AudioApi32.setSpatializationBehavior(builder)
            }
            builder.build()
        },
        15
    )

    /**
     * Only the status is kept, and the status getter returns it. The permission string is dropped.
     */
    constructor(permission: String, status: PermissionStatus) : this(status, 19)

    companion object {
        // Decrypts the stored keyset with the master key.
        @JvmStatic
        @Throws(
            C_2::class,
            CharConversionException::class,
            FileNotFoundException::class,
            GeneralSecurityException::class
        )
        // Parses the stored bytes as an EncryptedKeyset. If parsing fails at this point, C_2
        // propagates as declared, because it happens before the try block. The ciphertext is
        // decrypted with empty associated data, and the result must parse as a Keyset with at
        // least one key. A parse failure of the decrypted bytes becomes GeneralSecurityException.
        // The holder returned has kind 21, which getPrimitive and toString expect.
        fun readKeyset(reader: SharedPrefKeysetReader, masterKey: Aead): ObjectHolder {
            val encryptedKeyset = EncryptedKeyset.parseFrom(reader.readPref(), o_2.a())
            // An empty ciphertext is rejected before any decryption is attempted.
            if (encryptedKeyset.getEncryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset: Keyset
            try {
                keyset = Keyset.parseFrom(
                    masterKey.decrypt(encryptedKeyset.getEncryptedKeyset().toByteArray(), ByteArray(0)),
                    o_2.a()
                )
                // A keyset that decrypts and parses but holds zero keys is still rejected.
                if (keyset.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: C_2) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return ObjectHolder(keyset, 21)
        }
    }

    /**
     * Has no effect; this holder only reports a fixed status.
     */
    override fun launchPermissionRequest() {}

    /**
     * value must be the boundary factory; the feature list is returned as it comes from that
     * factory.
     */
    override fun getSupportedFeatures(): Array<String> =
        (value as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    @Throws(RemoteException::class)
    override fun accept(client: zzp, source: TaskCompletionSource<Any?>) {
        val gmsClient: BaseGmsClient<*> = client
        val callback = TaskCallback(source)
        (gmsClient.service as zzs).zzc(callback, value as CredentialOptions)
    }

    /**
     * value must be an ArgumentSet whose seven slots hold, in order, four Parts, two Modules and a
     * Config. Any slot of the wrong type throws ClassCastException.
     */
    override fun create(): Any {
        val arguments = value as ArgumentSet
        return Assembly(
            arguments.first as Part,
            arguments.second as Part,
            arguments.third as Part,
            arguments.fourth as Part,
            arguments.fifth as Module,
            arguments.sixth as Module,
            arguments.seventh as Config
        )
    }

    /**
     * Starts a decay from an initial state of value 0 and the given velocity, using the
     * DecayAnimationSpec held in value. Each step is reported through onAnimationStep.
     */
    override suspend fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationResult {
        return DecayApproach.animateDecay(
            scope,
            offset,
            AnimationStates.create(0.0f, velocity, 28),
            value as DecayAnimationSpec,
            onAnimationStep
        )
    }

    /**
     * The index is ignored; every index gets the same spec.
     */
    override fun get(index: Int): FloatAnimationSpec = value as FloatAnimationSpec

    /**
     * The raw statics object from the factory is converted by BoundaryReflection into the
     * StaticsBoundaryInterface type before it is returned.
     */
    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryReflection.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface

    override val status: PermissionStatus
        get() = value as PermissionStatus

    /**
     * Same conversion as getStatics, applied to the factory's converter object.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        BoundaryReflection.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface

    override fun onError(error: Drawable?) {

    }

    /**
     * The held continuation is resumed with the failure. A retrofit Call reports exactly one of
     * onFailure or onResponse, so the continuation is resumed once.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val continuation = value as CancellableContinuation<Response<Any?>>
        continuation.resumeWith(Result.failure(t))
    }

    /**
     * The placeholder is converted through the painter before being put in the Loading state. A
     * null placeholder gives Loading(null).
     */
    override fun onStart(placeholder: Drawable?) {
        val painter = value as AsyncImagePainter
        val loading: AsyncImagePainter.State =
            Loading(if (placeholder != null) painter.j(placeholder) else null)
        painter.k(loading)
    }

    override fun onSuccess(result: Drawable) {

    }

    /**
     * Resumes successfully with the whole Response, including non-2xx responses, since status is
     * not checked here.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val continuation = value as CancellableContinuation<Response<Any?>>
        continuation.resumeWith(Result.success(response))
    }

    /**
     * The next position comes from the view passed in, but the page change is applied to the
     * provider's own pager, and only when its r flag is set. Returns true whether or not the page
     * moved.
     */
    override fun perform(view: View): Boolean {
        val viewPager = view as ViewPager2
        val provider = value as PageAwareAccessibilityProvider
        val nextPosition = viewPager.currentItem + 1
        val target = provider.viewPager as ViewPager2
        if (target.r) {
            target.b(nextPosition, true)
        }
        return true
    }

    /**
     * An "open" packet while readyState is 1 moves the socket to 2, marks it writable and emits
     * "open". It then also falls through and is emitted as "packet", returning true. A "close"
     * packet sets readyState to 3 and returns false; any other type is emitted as "packet" and
     * returns true.
     */
    fun handlePacket(packet: Packet): Boolean {
        val socket = value as PollingTransport
        if (1 == socket.readyState && "open" == packet.type) {
            socket.readyState = 2
            socket.writable = true
            socket.emit("open")
        }
        return if ("close" == packet.type) {
            socket.readyState = 3
            socket.emit("close")
            false
        } else {
            socket.emit("packet", packet)
            true
        }
    }

    /**
     * Continuations are copied into an array before any is cancelled, so the cancel loop does not
     * read the vector while cancelling. Afterwards the vector must be empty, otherwise
     * throwIllegalState is called.
     */
    fun cancelAndRemoveAll(cause: CancellationException?) {
        val requests = value as MutableVector
        val size = requests.size
        val continuations = arrayOfNulls<CancellableContinuation<Unit>>(size)

        for (i in 0 until size) {
            continuations[i] = (requests.content[i] as BringIntoViewRequest).continuation
        }

        for (i in 0 until size) {
            continuations[i]!!.cancel(cause)
        }
        if (requests.size == 0) {
            return
        }
        Checks.throwIllegalState("uncancelled requests present")
    }

    /**
     * Builds a binary class name: nested names use '$', and the package is prefixed unless it is
     * the root. For example, package a.b with Outer.Inner gives "a.b.Outer$Inner", and the root
     * package gives "Outer$Inner". Returns null when the class does not load or the factory
     * returns null.
     */
    fun findKotlinClass(classId: ClassId, metadataVersion: MetadataVersion): KotlinClassResult? {
        val relativeClassName = classId.relativeClassName.unsafe.text.replace('.', '$')

        val packageFqName = classId.packageFqName

        val realName =
            if (!packageFqName.unsafe.isRoot())
                "$packageFqName.$relativeClassName"
            else
                relativeClassName

        val clazz = ClassLoading.tryLoadClass(value as ClassLoader, realName)

        if (clazz != null) {
            val kotlinClass = ReflectKotlinClassFactory.create(clazz)
            if (kotlinClass != null) {
                return KotlinClassResult(kotlinClass)
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun fromInputStream(
        context: Context,
        key: String,
        inputSource: InputStream?,
        data: String?,
        cacheKey: String?
    ): LottieResult<LottieComposition> {
        val source = value as NetworkCache
        val mimeType = data ?: "application/json"
        val extension: FileExtension
        val result: LottieResult<LottieComposition>
        if (mimeType.contains("application/zip") || mimeType.contains("application/x-zip") || mimeType.contains("application/x-zip-compressed") || key.split("?")[0].endsWith(".lottie")) {
            Logger.debug()
            extension = FileExtension.ZIP
            // With a cache key, the stream is first written to a temporary cache file and parsed
            // from that file. Without one, it is parsed straight from inputSource and no cache key
            // is passed to the factory.
            result = if (cacheKey != null) {
                val file = source.writeTempCacheFile(key, inputSource, extension)
                LottieCompositionFactory.fromZipStreamSync(
                    context,
                    ZipInputStream(FileStreams.wrapByFile(file, FileInputStream(file))),
                    key
                )
            } else {
                LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(inputSource), null)
            }
        } else if (mimeType.contains("application/gzip") || mimeType.contains("application/x-gzip") || key.split("?")[0].endsWith(".tgs")) {
            Logger.debug()
            extension = FileExtension.GZIP
            result = if (cacheKey != null) {
                val file = source.writeTempCacheFile(key, inputSource, extension)
                LottieCompositionFactory.fromJsonInputStreamSync(
                    GZIPInputStream(FileStreams.wrapByFile(file, FileInputStream(file))),
                    key
                )
            } else {
                LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(inputSource), null)
            }
        } else {
            Logger.debug()
            extension = FileExtension.JSON
            result = if (cacheKey != null) {
                val cacheFile = source.writeTempCacheFile(key, inputSource, extension)
                val absolutePath = cacheFile.absolutePath
                LottieCompositionFactory.fromJsonInputStreamSync(
                    FileStreams.wrapByPath(FileInputStream(absolutePath), absolutePath),
                    key
                )
            } else {
                LottieCompositionFactory.fromJsonInputStreamSync(inputSource, null)
            }
        }
        // Move the temporary cache file to its final name once parsing succeeded.
        if (cacheKey != null && result.value != null) {
            val fileName = NetworkCache.filenameForUrl(key, extension, true)
            val file = File(source.parentDir(), fileName)
            val newFileName = file.absolutePath.replace(".temp", "")
            val newFile = File(newFileName)
            val renamed = file.renameTo(newFile)
            newFile.toString()
            Logger.debug()
            if (!renamed) {
                Logger.warning("Unable to rename cache file " + file.absolutePath + " to " + newFile.absolutePath + ".")
            }
        }
        return result
    }

    /**
     * Delegates to the wrapped Provider. A null result becomes NullPointerException, so callers
     * never receive null.
     */
    override fun get(): Any {
        val provider = value as Provider

        return provider.get() as Dependency?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    // Validates the keyset and wraps its enabled keys into a single primitive.
    fun getPrimitive(primitiveClass: Class<*>): Any? {
        val wrapper = Registry.primitiveWrappers.get(primitiveClass) as PrimitiveWrapper?
        val inputClass: Class<*>? = wrapper?.getInputPrimitiveClass()
        if (inputClass == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClass.name)
        }
        val keysetHandle = value as Keyset
        val primaryKeyId = keysetHandle.getPrimaryKeyId()
        val enabled = KeyStatusType.ENABLED
        var enabledKeys = 0
        var primary = false
        var hasAsymPublic = true
        for (key in keysetHandle.getKeyList()) {
            if (key.getStatus() != enabled) {
                continue
            }
            if (!key.hasKeyData()) {
                val message = String.format("key %d has no key data", key.getKeyId())
                throw GeneralSecurityException(message)
            }
            if (key.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                val message = String.format("key %d has unknown prefix", key.getKeyId())
                throw GeneralSecurityException(message)
            }
            if (key.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
                val message = String.format("key %d has unknown status", key.getKeyId())
                throw GeneralSecurityException(message)
            }

            // Two enabled keys sharing the primary id throw here, so at most one entry becomes
            // primary.
            if (key.getKeyId() == primaryKeyId) {
                if (primary)
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                else
                    primary = true
            }
            if (key.getKeyData().getKeyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC)
                hasAsymPublic = false
            enabledKeys++
        }
        if (enabledKeys == 0)
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")

        if (!primary && !hasAsymPublic)
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")

        val primitiveSet = PrimitiveSet(inputClass)
        val setClass = primitiveSet.primitiveClass as Class<*>

        for (key in keysetHandle.getKeyList()) {
            if (key.getStatus() == enabled) {
                val primitive = Registry.getPrimitive(
                    key.getKeyData().getTypeUrl(),
                    key.getKeyData().getValue(),
                    inputClass
                )
                val primitives = primitiveSet.primitives as ConcurrentHashMap<Any, Any>
                if (key.getStatus() != enabled) {
                    throw GeneralSecurityException("only ENABLED key is allowed")
                }
                // Identifier prefix chosen by the key's output prefix type.
                val identifier: ByteArray = when (key.getOutputPrefixType().ordinal) {
                    1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.getKeyId()).array()
                    2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                    3 -> CryptoFormat.RAW_PREFIX
                    4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                    else -> throw GeneralSecurityException("unknown output prefix type")
                }
                val status = key.getStatus()
                val prefixType = key.getOutputPrefixType()
                val entry = PrimitiveEntry(primitive, identifier, status, prefixType)
                val entries = ArrayList<Any?>()
                entries.add(entry)
                val prefixBytes = entry.getIdentifier()
                val prefix = Prefix(prefixBytes)
                // Entries with the same prefix share one list. If put replaced an existing list,
                // it is rebuilt as the old entries plus this one, so earlier keys stay in order.
                val previous = primitives.put(prefix, Collections.unmodifiableList(entries)) as List<*>?
                if (previous != null) {
                    val merged = ArrayList<Any?>()
                    merged.addAll(previous)
                    merged.add(entry)
                    primitives.put(prefix, Collections.unmodifiableList(merged))
                }
                if (key.getKeyId() == keysetHandle.getPrimaryKeyId()) {
                    if (entry.status != enabled) {
                        throw IllegalArgumentException("the primary entry has to be ENABLED")
                    }
                    // The primary entry has just been added under its prefix, so this lookup finds
                    // it before primary is set.
                    if (primitiveSet.getPrimitive(entry.getIdentifier()).isEmpty()) {
                        throw IllegalArgumentException(
                            "the primary entry cannot be set to an entry which is not held by this primitive set"
                        )
                    }
                    primitiveSet.primary = entry
                }
            }
        }

        val finalWrapper = Registry.primitiveWrappers.get(primitiveClass) as PrimitiveWrapper?

        if (finalWrapper == null)
            throw GeneralSecurityException("No wrapper found for " + setClass.name)

        if (finalWrapper.getInputPrimitiveClass() != setClass) {
            val message =
                "Wrong input primitive class, expected ${finalWrapper.getInputPrimitiveClass()}, got $setClass"
            throw GeneralSecurityException(message)
        }

        return finalWrapper.wrap(primitiveSet)
    }

    /**
     * Any exception, including the NullPointerException from !! when no declarations were loaded,
     * is returned as a failure wrapped in TcfDataException rather than thrown.
     */
    suspend fun fetchDeclarations(language: String): Result<Declarations> {
        return try {
            val tcfService = value as TcfService

            tcfService.loadDeclarations(language)

            Result.success(tcfService.declarations!!)
        } catch (e: Exception) {
            Result.failure(TcfDataException("Something went wrong while fetching the TCF data.", e))
        }
    }

    /**
     * Same pattern as fetchDeclarations, applied to the vendor list.
     */
    suspend fun fetchVendorList(): Result<VendorList> {
        return try {
            val tcfService = value as TcfService

            tcfService.loadVendorList()

            Result.success(tcfService.vendorList!!)
        } catch (e: Exception) {
            Result.failure(TcfDataException("Something went wrong while fetching the TCF data.", e))
        }
    }

    /**
     * Java-visible forms of fetchDeclarations and fetchVendorList, which the decompiled
     * continuations app.coroutine3.FirstSuspendContinuation and SecondSuspendContinuation call:
     * each returns what the compiled Result-returning function returns, the Result's raw value (a
     * Result.Failure when it failed). They start the call anew; a null language is passed as "".
     */
    @JvmName("fetchDeclarations")
    suspend fun fetchDeclarationsRaw(language: String?): Any? = fetchDeclarations(language ?: "").value

    @JvmName("fetchVendorList")
    suspend fun fetchVendorListRaw(): Any? = fetchVendorList().value

    /**
     * Resumes every waiting request with Unit and then empties the vector, so no request is
     * resumed twice by a later call.
     */
    fun resumeAndRemoveAll() {
        val requests = value as MutableVector
        for (i in 0 until requests.size) {
            (requests.content[i] as BringIntoViewRequest).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    /**
     * Only keyset holders (kind 21) print the KeysetUtil summary; every other kind uses the
     * default object string.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> KeysetUtil.getKeysetInfo(value as Keyset).toString()
            else -> super.toString()
        }
    }

    /**
     * A second initializer for the same class throws. The map keeps insertion order, so build
     * passes initializers in the order they were added.
     */
    fun addInitializer(clazz: KClass<*>, initializer: Function1<*, *>) {
        val initializers = value as LinkedHashMap<KClass<*>, ViewModelInitializer>
        if (initializers.containsKey(clazz)) {
            val message =
                "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
            throw IllegalArgumentException(message)
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * The lookup and the insert run in separate synchronized blocks on the cache. Another thread
     * may compile the same regex in between; put then replaces the entry, and each caller still
     * gets a compiled Pattern.
     */
    fun getPattern(regex: String): Pattern {
        val cache = value as PatternCache
        var cached: Any? = null

        synchronized(cache) {
            cached = (cache.map as LruMap<String, Pattern>).get(regex)
        }

        val pattern = cached as Pattern?

        if (pattern == null) {
            val compiled = Pattern.compile(regex)
            val sameCache = value as PatternCache

            synchronized(sameCache) {
                (sameCache.map as LruMap<String, Pattern>).put(regex, compiled)
            }
            return compiled
        }

        return pattern
    }

    /**
     * Passes the initializers as varargs in the order they were added.
     */
    fun build(): InitializerViewModelFactory {
        val initializers = (value as LinkedHashMap<KClass<*>, ViewModelInitializer>).values
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }

    /**
     * Deltas at or below the threshold converted to pixels are ignored. Otherwise the state
     * restarts at the old value minus the delta and animates back to 0. For example, a current
     * value of 5 with a delta of 20 starts at -15 when running, and a delta of 20 starts at -20
     * when idle. The read runs in a non-observable snapshot, and the finally block restores the
     * previous read observer even if an exception is thrown.
     */
    fun updateScrollDelta(delta: Float, density: Density, scope: CoroutineScope) {
        if (delta <= density.toPx(ScrollDeltaDefaults.threshold)) {
            return
        }
        // Read the state without registering snapshot read observers.
        val snapshot = Snapshots.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val nonObservable = Snapshots.makeCurrentNonObservable(snapshot)

        try {
            val currentDelta = ((value as AnimationState).valueState.value as Number).toFloat()
            val state = value as AnimationState

            if (state.isRunning) {
                value = AnimationStates.copy(state, currentDelta - delta, 0.0f, 30)
                scope.launch { (value as AnimationState).animateTo(0.0f) }
            } else {
                value = AnimationState(VectorConverters.FloatConverter, -delta, null, 60)
                scope.launch { (value as AnimationState).animateTo(0.0f) }
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, nonObservable, readObserver)
        }
    }
}
