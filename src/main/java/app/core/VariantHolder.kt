/*
 * Holds one of several unrelated roles in a single object, chosen by the integer `kind` set at
 * construction. The two untyped slots `primary` and `secondary` and the `flag` mean something
 * different for each role. Role-specific methods cast those slots to the types their constructor
 * stored, so each method only works on an instance built for its role; anything else fails with a
 * ClassCastException. Some roles carry state from call to call, such as the one-shot emission in
 * `requestMore` or the deferred format setup shared by `initTrack` and `writeSample`.
 */
package app.core

import descriptors.DeclarationRef
import descriptors.Wrapper

import coroutines.Coroutines
import coroutines.ScopeHandle
import coroutines.SubscriptionEffect

import tracks.ModuleRenderer

import android.content.Context
import android.media.ImageReader
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import backnav.BackBlock
import backnav.BackCallback

import bytes.ByteReader

import channels.EventChannel
import channels.OverflowStrategy

import channelutil.ChannelFactory

import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import equivalence.DescriptorEquivalence

import formats.TrackFormat

import gsonsupport.InstanceFactory
import gsonsupport.SpecialCollectionFactory
import gsonsupport.StringKeyMap
import gsonsupport.TypeUtils

import handlers.CancelHandler

import gsonsupport.ConstructorFactory as S_2

import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.util.EnumMap
import java.util.EnumSet
import java.util.concurrent.CancellationException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import kotlin.text.Charsets

import lambdas.PairLambda

import lazyutil.Lazies

import logging.LoggerHolder

import logs.LogDispatcher

import messages.MessageLambda

import nullability.NullabilityNames
import nullability.ReportSeverity
import nullability.TypeState

import org.json.JSONObject

import output.OutputSink
import app.media.source.TrackOutputImpl

import pointer.PointerChange
import pointer.PointerIds

import kotlinx.serialization.json.JsonBuilder

import reactive.RequestProducer
import reactive.ValueSubscriber

import reflectutil.ReflectionHelper

import sections.SectionReader

import selection.CrossStatus

import streams.ConcatSubscriber

import support.ErrorHelper
import support.PointerEventHolder

import text.StringConcat

import textlayout.SelectionInfo

import timber.log.Timber

import timing.TimeOffsetTracker

import typecheck.TypeEquality

import types.PurchaseRequest

/**
 * Methods from the three interfaces and the public helpers share the same three slots, so the
 * constructor and the methods used on an instance must belong to the same role.
 */
class VariantHolder : SectionReader, RequestProducer, TypeEquality {
    /**
     * The role tag. It is fixed at construction and selects the branch in `requestMore` and
     * `toString`.
     */
    val kind: Int
    /**
     * Untyped slot whose meaning depends on `kind`, for example a Context for kind 7, a JSONObject
     * for kind 11, or a channel for kind 6.
     */
    var primary: Any? = null
    var secondary: Any? = null
    /**
     * Per-role boolean: an encryption-works result, a "value already emitted" guard, a "format
     * already written" guard, or a permission for the unsafe fallback in `createAdapter`.
     */
    var flag: Boolean = false

    /**
     * Generic role constructor that leaves `flag` false, which is what the one-shot guards in
     * `requestMore` and `writeSample` expect as their starting state.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.flag = false
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 1 pairs a TypeState with a report-level lookup, and `toString` prints both.
     */
    constructor(
        jsr305: TypeState,
        getReportLevelForAnnotation: CancelHandler
    ) {
        this.kind = 1
        this.primary = jsr305
        this.secondary = getReportLevelForAnnotation
        // The flag is true when the state is disabled or the lookup reports IGNORE for the jsr305
        // name. The lookup is skipped when the state is already disabled.
        this.flag = jsr305.disabled || getReportLevelForAnnotation.invoke(NullabilityNames.jsr305) == ReportSeverity.IGNORE
    }

    /**
     * Kind 0 stores a preference flag with two strings, the key text first and the version second.
     */
    constructor(
        prefs: Boolean,
        decodedEncryptionKey: String,
        keyVersion: String
    ) {
        this.kind = 0
        this.flag = prefs
        this.primary = decodedEncryptionKey
        this.secondary = keyVersion
    }

    /**
     * Kind 7 stores the context and checks once whether keystore-backed AES encryption works on
     * this device. Only the outcome is kept, in `flag`.
     */
    constructor(context: Context) {
        this.kind = 7
        this.primary = context
        this.secondary = Lazies.create { (it as JsonBuilder).apply { ignoreUnknownKeys = true; isLenient = true; prettyPrint = true } }
        var encryptionTestPassed = true
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            // The key is generated only when the alias is missing, so repeated construction reuses
            // the stored key. It is a 128-bit AES key limited to GCM with no padding.
            if (!keyStore.containsAlias("VennAppAlias")) {
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                val keySpec = KeyGenParameterSpec.Builder(
                    "VennAppAlias",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(128)
                    .build()
                keyGenerator.init(keySpec)
                keyGenerator.generateKey()
            }

            // A throwaway encryption of a short UTF-8 string proves that the key can actually be
            // loaded and used. The ciphertext is discarded.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val secretKey: SecretKey = getSecretKey(keyStore)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val testData = "test".toByteArray(Charsets.UTF_8)
            cipher.doFinal(testData)

        } catch (e: Exception) {
            Timber.d(e, "Encryption test failed")
            encryptionTestPassed = false
        }

        // Any exception from the store, the key generator, `getSecretKey` or the cipher leads here
        // with `flag` false. It is logged rather than thrown, so construction always succeeds.
        this.flag = encryptionTestPassed
        if (!encryptionTestPassed) {
            Timber.w("Encryption not working on this device, falling back to plain storage")
        }
    }

    /**
     * Kind 11 starts with two empty JSON objects and `flag` true, and `putAttribute` can later
     * clear the flag. Every other kind leaves the slots null and the flag false.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                primary = JSONObject()
                secondary = JSONObject()
                flag = true
            }
            else -> {
            }
        }
    }

    /**
     * Kind 12 keeps the reader in `primary` and a fresh plain object in `secondary`.
     */
    constructor(reader: ImageReader) {
        this.kind = 12
        this.secondary = Any()
        this.flag = true
        this.primary = reader
    }

    /**
     * Kind 10 keeps a map and a list. `createAdapter` reads the map for registered types and
     * passes the list to the filter check; `toString` prints only the map.
     */
    constructor(
        secondary: List<*>,
        primary: Map<*, *>,
        flag: Boolean
    ) {
        this.kind = 10
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
    }

    /**
     * Kind 6 creates the channel before launching the coroutine. The launched block receives this
     * instance, so it can reach the channel through `primary`.
     */
    constructor(
        scope: ScopeHandle,
        flag: Boolean,
        function: Function2<*, *, *>,
        callback: BackCallback
    ) {
        this.kind = 6
        this.flag = flag
        this.primary = ChannelFactory.create(-2, 4, OverflowStrategy.SUSPEND)
        this.secondary = Coroutines.launch(scope, null, null, BackBlock(callback, function, this, null), 3)
    }

    /**
     * Kind 1 objects are not used here. The two slots must hold DeclarationRef values.
     */
    override fun isEquivalent(
        c1: PurchaseRequest,
        c2: PurchaseRequest
    ): Boolean {
        val flag = this.flag
        val first = primary as DeclarationRef
        val second = secondary as DeclarationRef
        // Equal requests short-circuit to true without looking at their declarations.
        if (c1 == c2) {
            return true
        } else {
            val declaration1 = c1.declaration()
            val declaration2 = c2.declaration()
            // Only two Wrapper declarations are compared in depth. Any other pair, including one
            // Wrapper with one non-Wrapper, counts as not equivalent.
            if (declaration1 is Wrapper && declaration2 is Wrapper) {
                val wrapper1 = declaration1 as Wrapper
                val wrapper2 = declaration2 as Wrapper
                val lambda = PairLambda(3, first, second)
                return DescriptorEquivalence.INSTANCE.areEquivalent(wrapper1, wrapper2, flag, lambda)
            } else {
                return false
            }
        }
    }

    /**
     * Emits a single value at most once, on the first positive request. For example,
     * `requestMore(0)` does nothing, `requestMore(3)` emits, and a later `requestMore(5)` is
     * ignored because `flag` is already set.
     */
    override fun requestMore(n: Long) {
        when (this.kind) {
            5 -> {
                // Kind 5 holds the value in `primary` and the concat subscriber in `secondary`. It
                // charges one produced item and marks the subscriber inactive before `drain`, so
                // the drain can move to the next source.
                if (!this.flag && n > 0) {
                    this.flag = true
                    val subscriber = secondary as ConcatSubscriber
                    val value = primary
                    subscriber.downstream.onNext(value)
                    subscriber.arbiter.produced(1L)
                    subscriber.active = false
                    subscriber.drain()
                }
            }
            else -> {
                // In the other roles the slots are swapped: the subscriber is in `primary` and the
                // value in `secondary`. Negative counts throw here, but only while nothing has
                // been emitted yet.
                if (!this.flag) {
                    if (n < 0) {
                        throw IllegalStateException(StringConcat.appendNumber(n, "n >= required but it was "))
                    }
                    // A zero request leaves `flag` false, so a later positive request can still
                    // emit.
                    if (n != 0L) {
                        this.flag = true
                        val subscriber = primary as ValueSubscriber
                        // The flag is set before this check, so an unsubscribed subscriber
                        // permanently loses the value.
                        if (!subscriber.isUnsubscribed()) {
                            val value = secondary
                            try {
                                subscriber.onNext(value)
                            } catch (e: Throwable) {
                                // An error thrown by `onNext` goes to the error helper, and
                                // completion is then skipped.
                                ErrorHelper.reportError(e, subscriber, value)
                                return
                            }
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onCompleted()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the change with the given pointer id in the holder's change list. It returns that
     * change's pressed state, or false when no change has that id.
     */
    fun isSelected(pointerId: Long): Boolean {
        val list = (secondary as PointerEventHolder).changes as List<*>

        var found: Any? = null
        for (element in list) {
            found = element
            if (PointerIds.same((element as PointerChange).id, pointerId)) {
                break
            }
            // Clearing the value after each non-match ensures that `found` is null when the loop
            // ends without a match, rather than holding the last element.
            found = null
        }

        val change: PointerChange? = found as PointerChange?
        return change?.pressed ?: false
    }

    /**
     * Requires `initTrack` to have run first, because it reads the adjuster and track from the
     * slots.
     */
    override fun writeSample(data: ByteReader) {
        var sampleTimeUs: Long

        // The output format is written once, on the first sample that arrives after the offset
        // becomes known. Samples that arrive earlier are dropped entirely, data included.
        if (!flag) {
            // -9223372036854775807 marks a time that is not known yet
            val timeUs = (primary as TimeOffsetTracker).offsetUs()
            if (timeUs == -9223372036854775807L) {
                return
            }
            val format = TrackFormat.withOffset((primary as TimeOffsetTracker).offsetUs(), "application/x-scte35")
            (secondary as TrackOutputImpl).format(format)
            flag = true
        }
        // The byte count is captured before the data is handed to the track, and the same size is
        // then used in the sample metadata.
        val size = data.bytesLeft()
        (secondary as TrackOutputImpl).sampleData(size, data)
        val adjuster = primary as TimeOffsetTracker
        // For example, `lastTimeUs` 1000 and `baseOffsetUs` 500 give a sample time of 1500. When
        // there is no last time yet, the first sample time is used, and Long.MAX_VALUE becomes the
        // unknown-time marker.
        if (adjuster.lastTimeUs != -9223372036854775807L) {
            sampleTimeUs = adjuster.lastTimeUs + adjuster.baseOffsetUs
        } else {
            sampleTimeUs = adjuster.firstSampleTimeUs
            if (sampleTimeUs == Long.MAX_VALUE) {
                sampleTimeUs = -9223372036854775807L
            }
        }

        (secondary as TrackOutputImpl).sampleMetadata(sampleTimeUs, 1, size, 0, null)
    }

    /**
     * Stores the adjuster in `primary` and the created track in `secondary`, which are the slots
     * `writeSample` reads. An initial format tagged with the generator's format id is written
     * immediately.
     */
    override fun initTrack(adjuster: TimeOffsetTracker, output: OutputSink, idGenerator: ModuleRenderer) {
        primary = adjuster
        // A new id must be generated before `trackId` and `formatId` are read. The initialization
        // checks guard those reads.
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val track = output.track(idGenerator.trackId)
        secondary = track
        idGenerator.checkInitialized()
        track.format(TrackFormat.withId(idGenerator.formatId, "application/x-scte35"))
    }

    /**
     * Used by kind 6. It cancels the channel first, with a cancellation exception, and then the
     * launched job.
     */
    fun cancel2() {
        (primary as EventChannel).cancelWith(true, CancellationException("onBack cancelled"))
        (secondary as SubscriptionEffect).cancel(null)
    }

    /** Kind 7: the stored context, the encryption-test outcome and the lazily built Json. */
    val context: Context get() = primary as Context
    val hasModernEncryption: Boolean get() = flag
    val json: kotlinx.serialization.json.Json get() = (secondary as Lazy<*>).value as kotlinx.serialization.json.Json

    /**
     * Used by kind 7. It removes a fixed file from the context's files directory when it exists;
     * errors and a false result from `delete` are only logged or ignored.
     */
    fun deleteStoredInfo() {
        val filename = "stored_info_config"
        try {
            val file = File((primary as Context).filesDir, filename)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to delete file")
        }
    }

    /**
     * Picks how instances of the token's type will be created. The order is: registered entries in
     * the map, then the EnumSet and EnumMap special cases, then a no-argument constructor, then
     * default collection and map types, then the unsafe fallback. When no strategy applies, it
     * returns a factory built around an error message instead of throwing.
     */
    fun createAdapter(
        token: TypeToken<*>,
        allowUnsafe: Boolean
    ): InstanceFactory {
        val type: Type = token.type
        val rawType: Class<*> = token.rawType
        val map = primary as Map<*, *>
        // Both the exact type and its raw class are looked up in the map. A non-null entry for
        // either ends in a ClassCastException, so nothing later is tried.
        if (map[type as Any] != null) {
            throw ClassCastException()
        } else {
            if (map[rawType as Any] != null) {
                throw ClassCastException()
            } else {
                var factory: InstanceFactory?
                if (EnumSet::class.java.isAssignableFrom(rawType)) {
                    factory = SpecialCollectionFactory(0, type)
                } else if (rawType == EnumMap::class.java) {
                    factory = SpecialCollectionFactory(1, type)
                } else {
                    factory = null
                }

                // The filter check runs on the list in `secondary` only when neither enum special
                // case matched.
                if (factory == null) {
                    TypeUtils.checkFilters(secondary as List<*>)

                    var constructorFactory: InstanceFactory? = null
                    // Abstract classes and interfaces skip the constructor lookup, and a class
                    // with no no-argument constructor yields null.
                    if (!Modifier.isAbstract(rawType.modifiers)) {
                        var declaredConstructor: Constructor<*>? = null
                        try {
                            @Suppress("UNCHECKED_CAST")
                            declaredConstructor = rawType.getDeclaredConstructor() as Constructor<*>
                        } catch (e: NoSuchMethodException) {
                            declaredConstructor = null
                        }

                        if (declaredConstructor != null) {
                            val accessor = ReflectionHelper.accessor
                            // A failure to make the constructor accessible is not thrown here. It
                            // becomes an error message that is wrapped in a factory, so the
                            // failure surfaces later.
                            val accessError: String? = try {
                                declaredConstructor.isAccessible = true; null
                            } catch (e: Exception) {
                                "Failed making constructor '" + ReflectionHelper.describeConstructor(
                                    declaredConstructor
                                ) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.message + ReflectionHelper.troubleshootingHint(
                                    e
                                )
                            }
                            if (accessError != null) {
                                constructorFactory = InstanceFactory { throw JsonIOException(accessError) }
                            } else {
                                constructorFactory = S_2(declaredConstructor, 12)
                            }
                        } else {
                            constructorFactory = null
                        }
                    } else {
                        constructorFactory = null
                    }
                    factory = constructorFactory
                    if (factory == null) {
                        // The checks run in order and the first supertype match wins. For example,
                        // a declared Collection or List takes the first branch, Set takes the
                        // second, SortedSet the third, and Queue the last. A type that none of
                        // these can hold gets null.
                        if (java.util.Collection::class.java.isAssignableFrom(rawType)) {
                            if (rawType.isAssignableFrom(java.util.ArrayList::class.java)) {
                                factory = InstanceFactory { java.util.ArrayList<Any?>() }
                            } else if (rawType.isAssignableFrom(java.util.LinkedHashSet::class.java)) {
                                factory = InstanceFactory { java.util.LinkedHashSet<Any?>() }
                            } else if (rawType.isAssignableFrom(java.util.TreeSet::class.java)) {
                                factory = InstanceFactory { java.util.TreeSet<Any?>() }
                            } else {
                                factory = if (rawType.isAssignableFrom(java.util.ArrayDeque::class.java)) InstanceFactory {
                                    java.util.ArrayDeque<Any?>()
                                } else null
                            }
                        } else if (java.util.Map::class.java.isAssignableFrom(rawType)) {
                            // The special map factory applies when the raw type can hold a
                            // StringKeyMap and the key type is either String or not given, as with
                            // a raw Map. Otherwise a concrete map type is chosen by the same
                            // first-match order as for collections.
                            if (!(rawType.isAssignableFrom(StringKeyMap::class.java) && (type !is ParameterizedType || (type.actualTypeArguments.isNotEmpty() && String::class.java == TypeUtils.rawTypeOf(
                                    type.actualTypeArguments[0]
                                ))))
                            ) {
                                if (rawType.isAssignableFrom(java.util.LinkedHashMap::class.java)) {
                                    factory = InstanceFactory { java.util.LinkedHashMap<Any?, Any?>() }
                                } else if (rawType.isAssignableFrom(java.util.TreeMap::class.java)) {
                                    factory = InstanceFactory { java.util.TreeMap<Any?, Any?>() }
                                } else if (rawType.isAssignableFrom(java.util.concurrent.ConcurrentHashMap::class.java)) {
                                    factory = InstanceFactory { java.util.concurrent.ConcurrentHashMap<Any?, Any?>() }
                                } else {
                                    factory = if (rawType.isAssignableFrom(java.util.concurrent.ConcurrentSkipListMap::class.java)) InstanceFactory {
                                        java.util.concurrent.ConcurrentSkipListMap<Any?, Any?>()
                                    } else null
                                }
                            } else {
                                factory = InstanceFactory {
                                    StringKeyMap<Any?, Any?>()
                                }
                            }
                        } else {
                            factory = null
                        }

                        // Interfaces and abstract classes get their specific error first. Only
                        // then do `allowUnsafe` and `flag` decide between the unsafe factory and
                        // an explanatory error factory.
                        if (factory == null) {
                            val instantiationError =
                                getInstantiationError(rawType)
                            if (instantiationError != null) {
                                return InstanceFactory { throw JsonIOException(instantiationError) }
                            } else if (allowUnsafe) {
                                if (flag) {
                                    factory = S_2(rawType, 13)
                                } else {
                                    var errorMessage =
                                        "Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
                                    // A class with no declared constructors gets an extra hint
                                    // about shrinker configuration added to the message.
                                    if (rawType.declaredConstructors.isEmpty()) {
                                        errorMessage = StringConcat.join(errorMessage, " Or adjust your R8 configuration to keep the no-args constructor of the class.")
                                    }
                                    factory = InstanceFactory { throw JsonIOException(errorMessage) }
                                }
                            } else {
                                return InstanceFactory {
                                    throw JsonIOException("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.")
                                }
                            }
                        }
                    }
                }

                // Every path that reaches this line has set a non-null factory, because the paths
                // that would leave it null return early.
                return factory!!
            }
        }
    }

    /**
     * Compares the selection's start and end offsets. For example, start 3 and end 7 give
     * NOT_CROSSED, start 7 and end 3 give CROSSED, and equal offsets give COLLAPSED.
     */
    fun getCrossState(): CrossStatus {
        val info = secondary as SelectionInfo
        val start = info.startOffset
        val end = info.endOffset
        return if (start < end) CrossStatus.NOT_CROSSED else (if (start > end) CrossStatus.CROSSED else CrossStatus.COLLAPSED)
    }

    /**
     * Used by kind 11. One specific attribute name with the integer value 1 clears `flag` instead
     * of being stored. Every other pair is stored under the trimmed name in the first JSON object.
     */
    fun putAttribute(attrValue: Any, attrName: String) {
        try {
            if (attrName == "moe_non_interactive" && attrValue == 1) {
                flag = false
            } else {
                (primary as JSONObject).put(attrName.trim(), attrValue)
            }
        } catch (e: Throwable) {
            // Any failure, including a bad slot type or a rejected JSON value, is logged and
            // swallowed.
            val logger = LoggerHolder.instance
            LogDispatcher.log(1, e, null, MessageLambda(this, 9), 4)
        }
    }

    /**
     * Kinds 1, 4 and 10 have custom text, and all other kinds fall back to the default object
     * text. Kind 4 computes the cross status on each call.
     */
    override fun toString(): String {
        when (this.kind) {
            1 -> return "JavaTypeEnhancementState(jsr305=" + this.primary + ", getReportLevelForAnnotation=" + this.secondary + ')'
            4 -> return "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + getCrossState() + ", info=\n\t" + this.secondary + ')'
            10 -> return (primary as Map<*, *>).toString()
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Interfaces are checked before abstract classes because Java also marks interfaces with
         * the abstract modifier. A concrete class returns null.
         */
        @JvmStatic
        fun getInstantiationError(c1: Class<*>): String? {
            val modifiers = c1.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c1.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + c1.name + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            }
            return null
        }

        /**
         * If the alias has no entry, the null result fails the non-null cast. A non-secret entry
         * fails the cast as well. The encryption check in the constructor catches both.
         */
        @JvmStatic
        @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
        fun getSecretKey(keyStore: KeyStore): SecretKey {
            val secretKeyEntry =
                keyStore.getEntry("VennAppAlias", null) as KeyStore.SecretKeyEntry
            val secretKey = secretKeyEntry.secretKey
            return secretKey
        }

    }

}
