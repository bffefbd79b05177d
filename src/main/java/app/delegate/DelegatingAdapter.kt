@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
/*
 * Adapts one stored object to many unrelated callback interfaces. Every override and helper casts
 * the single delegate field to the type it expects and forwards to it, so which methods work
 * depends entirely on the object supplied at construction. The paths include HTTP callbacks that
 * complete a future or log, insets dispatch through a CoordinatorLayout, reactive-stream
 * forwarding, key generation with unique random ids, measurement session starts, and shortcut and
 * pointer bookkeeping. The ShortcutInfo constructor fills the object that requireValidShortcut
 * later checks, and both updateSession and checkForeground end in startSession.
 */
package app.delegate

import Eq.S_2
import Eq.h_2

import G4.v_2

import Hl.k_2
import Hl.p_2
import Hl.x_2
import Hl.c

import I.P0_2
import I.m

import J0.l

import Km.D_2
import Km.e_2

import L.E0_2

import M.g_2

import M7.T_2
import M7.V0_2
import M7.c0_2
import M7.h0
import M7.o0_2
import M7.y1_2

import Mp.B_2
import Mp.d0_2

import Nb.O_2

import Nm.f_2

import R1.P_2

import S0.r_2
import S0.s
import S0.t_2

import X8.N_2
import X8.Q_2
import X8.V_2
import X8.W_2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.autofill.AutofillManager

import androidx.collection.LongSparseArray
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.util.Preconditions
import androidx.viewpager2.widget.ViewPager2

import coil.compose.AsyncImagePainter

import com.google.android.gms.common.util.Clock
import com.google.crypto.tink.Registry
import measurement.bridge.zzr

import e5.j_2

import f2.u_2
import f2.z0_2

import g2.n_2

import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.Optional

import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

import timber.log.Timber

import zendesk.classic.messaging.MessagingActivity

/**
 * Holds no state besides delegate. A method whose cast does not match the stored object throws
 * ClassCastException, and after the no-argument constructor delegate stays null until assigned, so
 * any cast to a non-null type fails.
 */
class DelegatingAdapter : Cn.d_2, B8.c_2, e_2, xn.b_2, n_2, h_2,
    Eq.n_2, Callback, Nq.d_2, x_2,
    P0_2, u_2, M.b_2, Rb.a_2,
    zzr, j_2 {

    /**
     * This is the only shared state, and it is public as a plain field, so callers may replace it
     * after construction.
     */
    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Chooses the delegate by code: 16 and 24 select their own objects, and every other value,
     * including DEFAULT_TYPE 0, falls back to f_2(). An Int argument picks this overload over the
     * Any? one.
     */
    constructor(defaultType: Int) {
        delegate = when (defaultType) {
            16 -> Bm.d_2(3)
            24 -> F.u_2(null)
            else -> f_2()
        }
    }

    // Builds the shortcut description from a platform ShortcutInfo.
    constructor(context: Context, shortcut: ShortcutInfo) {
        // Copies the platform shortcut's fields into a fresh T1.a_2 that is kept as delegate. The
        // intents array is copied with Arrays.copyOf, so later writes to the source array do not
        // reach it.
        val shortcutInfo = T1.a_2()
        delegate = shortcutInfo
        shortcutInfo.a = context
        shortcutInfo.b = shortcut.id
        shortcut.getPackage()
        val intents = shortcut.intents
        shortcutInfo.c = Arrays.copyOf(intents, intents!!.size)
        shortcutInfo.d = shortcut.activity
        shortcutInfo.e = shortcut.shortLabel
        shortcutInfo.f = shortcut.longLabel
        shortcutInfo.g = shortcut.disabledMessage
        if (Build.VERSION.SDK_INT >= 28) {
            shortcut.getDisabledReason()
        } else {
            shortcut.isEnabled()
        }
        shortcutInfo.j = shortcut.categories
        val extras = shortcut.extras
        var locusId: S1.e_2? = null
        val persons: Array<P_2?>?
        if (extras != null && extras.containsKey("extraPersonCount")) {
            val count = extras.getInt("extraPersonCount")
            val people = arrayOfNulls<P_2>(count)
            var index = 0
            while (index < count) {
                val next = index + 1
                val personBundle = extras.getPersistableBundle("extraPerson_$next")!!
                val name = personBundle.getString("name")
                val uri = personBundle.getString("uri")
                val key = personBundle.getString("key")
                val isBot = personBundle.getBoolean("isBot")
                val isImportant = personBundle.getBoolean("isImportant")
                // b is always left null; only name, uri, key and the two flags come from the
                // bundle.
                val person = P_2()
                person.a = name
                person.b = null
                person.c = uri
                person.d = key
                person.e = isBot
                person.f = isImportant
                people[index] = person
                index = next
            }
            persons = people
        } else {
            persons = null
        }
        shortcutInfo.i = persons
        shortcut.getUserHandle()
        shortcut.getLastChangedTimestamp()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            l.p(shortcut)
        }
        shortcut.isDynamic()
        shortcut.isPinned()
        shortcut.isDeclaredInManifest()
        shortcut.isImmutable()
        shortcut.isEnabled()
        shortcut.hasKeyFieldsOnly()
        // On API 29 and up, the locus id comes from the platform object, and an empty id is
        // rejected with IllegalArgumentException. Below 29, it is read from the extraLocusId
        // extra. With neither source, it stays null.
        if (sdkInt >= 29) {
            if (shortcut.locusId != null) {
                val platformLocusId = shortcut.locusId
                Preconditions.checkNotNull(platformLocusId, "locusId cannot be null")
                val id = platformLocusId!!.id
                if (TextUtils.isEmpty(id)) {
                    throw IllegalArgumentException("id cannot be empty")
                }
                locusId = S1.e_2(id)
            }
        } else {
            val extrasForLocus = shortcut.extras
            if (extrasForLocus != null) {
                val string = extrasForLocus.getString("extraLocusId")
                if (string != null) {
                    locusId = S1.e_2(string)
                }
            }
        }
        shortcutInfo.k = locusId
        shortcutInfo.m = shortcut.rank
        shortcutInfo.n = shortcut.extras
    }

    /**
     * Settles the delegate future with the failure; the matching onResponse below settles it with
     * the response value.
     */
    override fun onFailure(call: Eq.e_2, t: Throwable) {
        (delegate as Eq.j_2).completeExceptionally(t)
    }

    override fun onResponse(call: Eq.e_2, response: S_2) {
        (delegate as Eq.j_2).complete(response)
    }

    @Synchronized
    fun containsKeyId(id: Int): Boolean {
        for (item in Collections.unmodifiableList(((delegate as X8.T_2).b as W_2).q())) {
            val key = item as V_2
            if (key.r() == id) {
                return true
            }
        }
        return false
    }

    /**
     * Records the response on the request and reports its headers first. It then hands the request
     * to D1 when e() is true, or otherwise reports an IOException built from c. The finally block
     * closes the response even when D1 or Y0 throws.
     */
    override fun n(response: D_2) {
        val request = delegate as Am.f_2
        request.g = response
        request.Y0("responseHeaders", response.f.h())
        try {
            if (response.e()) {
                Am.f_2.D1(request)
            } else {
                request.Y0("error", IOException(response.c.toString()))
            }
        } finally {
            response.close()
        }
    }

    /**
     * Reports transport failures through the same error channel that n uses for unsuccessful
     * responses.
     */
    override fun o(e: IOException) {
        (delegate as Am.f_2).Y0("error", e)
    }

    /**
     * A non-successful code is only logged before returning, so the success line with the
     * delegate's b value is written only for successful responses.
     */
    override fun onResponse(call: Call, response: Response) {
        response.close()
        if (!response.isSuccessful) {
            Timber.e(
                "Could not send the request. Invalid response code: " +
                        "${response.code}, message: ${response.message}"
            )
            return
        }

        Timber.i("Sent the '${(delegate as L5.b_2).b}' request successfully.")
    }

    override fun onFailure(call: Call, e: IOException) {
        Timber.e("Could not send the request. Error: ${e.message}")
    }

    /**
     * Acts only when the new insets differ from the stored ones, so a repeated identical dispatch
     * returns them untouched and skips requestLayout. p records whether d() is positive, and the
     * layout skips drawing only when p is false and there is no background.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: z0_2): z0_2 {
        var insets = windowInsets
        val layout = delegate as CoordinatorLayout
        if (!Objects.equals(layout.o, insets)) {
            layout.o = insets
            val hasTopInset = insets.d() > 0
            layout.p = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)

            // Children that fit system windows and have a behavior are offered the insets in child
            // order, and each one receives what the previous behavior returned.
            if (!insets.a.o()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child: View = layout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).a
                        if (behavior != null) {
                            insets = behavior.onApplyWindowInsets(layout, child, insets)
                            // Stop once a child's behavior has consumed the insets.
                            if (insets.a.o()) {
                                break
                            }
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun onComplete() {
        (delegate as Cn.d_2).onComplete()
    }

    /**
     * A null response fails before anything reaches the delegate; for any non-null response the
     * delegate receives Fq.d_2(0).
     */
    override fun onNext(value: Any?) {
        val response = value as S_2?
        val delegate = (delegate as Cn.d_2)
        if (response == null) {
            throw NullPointerException("response == null")
        }
        delegate.onNext(Fq.d_2(0))
    }

    /**
     * A null error, or an exception thrown by the delegate's onNext, is routed to the delegate's
     * onError. If that throws too, both throwables go to the global handlers together. The return
     * inside getOrElse leaves onError entirely, so onComplete runs only when onNext succeeded.
     */
    override fun onError(e: Throwable?) {
        val delegate = (delegate as Cn.d_2)

        runCatching {
            if (e == null) {
                throw NullPointerException("error == null")
            }
            delegate.onNext(Fq.d_2(0))
        }.getOrElse {
            runCatching {
                delegate.onError(it)
            }.getOrElse { onErrorException ->
                I7.c_2.M(onErrorException)
                y7.e_2.w0(CompositeException(it, onErrorException))
            }

            return
        }

        delegate.onComplete()
    }

    override fun h(disposable: Disposable) {
        (delegate as Cn.d_2).h(disposable)
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Builds a 31-bit value by masking the top byte with 0x7F, so the result is never
         * negative. Zero is redrawn, so the result lies between 1 and 2147483647. For example,
         * bytes FF 00 00 01 give 0x7F000001, which is 2130706433.
         */
        @JvmStatic
        fun nextNonZeroRandomInt(): Int {
            val random = SecureRandom()
            var value: Int

            do {
                val rndBuffer = ByteArray(4)
                random.nextBytes(rndBuffer)
                value = (
                        ((rndBuffer[0].toInt() and 0x7F) shl 24) or
                                ((rndBuffer[1].toInt() and 0xFF) shl 16) or
                                ((rndBuffer[2].toInt() and 0xFF) shl 8) or
                                (rndBuffer[3].toInt() and 0xFF)
                        )
            } while (value == 0)
            return value
        }

        /**
         * Inserts at index 0 while walking backwards, so the bytes end up at the front in their
         * original order: bytes [1, 2] added to [9] give [1, 2, 9]. Returns the number of bytes
         * added. Each insert shifts the existing list, so the cost grows with list size.
         */
        @JvmStatic
        fun addBytesToList(bytes: ByteArray, list: ArrayList<Byte>): Int {
            for (i in bytes.size - 1 downTo 0) {
                list.add(0, bytes[i])
            }
            return bytes.size
        }
    }

    /**
     * Forwards the entry to the delegate, adding the value v_2.v computes from the bitmap.
     */
    override fun j(key: k_2, bitmap: Bitmap, isSampled: Boolean) {
        (delegate as Hl.B_2).c(key, bitmap, isSampled, v_2.v(bitmap))
    }

    /**
     * Lookups through this adapter always miss.
     */
    override fun e(key: k_2): p_2? {
        return null
    }

    /**
     * Drops the first character before opening the asset, so "/fonts/a.ttf" opens "fonts/a.ttf". A
     * missing asset yields null instead of an exception, but an empty path throws from substring.
     */
    override fun k(path: String): InputStream? {
        val subStr = path.substring(1)
        return try {
            (delegate as AssetManager).open(subStr)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The logger field is chosen by dataSourceKey - 1. Key 1 gives n and key 4 gives o, while keys
     * 2 and 5 pick among three fields by the two flags. Any other key, including 3, gives m. For
     * example, key 2 with a non-empty bundle and measurement disabled uses logger.i.
     */
    override fun zza(
        dataSourceKey: Int,
        extensionServiceFullName: String?,
        list: List<*>,
        isBundleEmpty: Boolean,
        isMeasurementEnabled: Boolean
    ) {
        val delegate = (delegate as h0)
        val logger: T_2 = (delegate.b as o0_2).f
        o0_2.g(logger)
        val logCallback: Fk.b_2 =
            when (dataSourceKey - 1) {
                0 -> logger.n
                1 -> if (isBundleEmpty) {
                    logger.h
                } else if (!isMeasurementEnabled) {
                    logger.i
                } else {
                    logger.g
                }
                3 -> logger.o
                4 -> if (isBundleEmpty) {
                    logger.k
                } else if (!isMeasurementEnabled) {
                    logger.l
                } else {
                    logger.j
                }
                else -> logger.m
            }

        // List size picks the overload. An empty list, or one with more than three elements, logs
        // only the service name, and its elements are not passed on.
        when (list.size) {
            1 -> logCallback.d(list[0], extensionServiceFullName)
            2 -> logCallback.e(extensionServiceFullName, list[0], list[1])
            3 -> logCallback.f(
                list[0],
                list[1],
                list[2],
                extensionServiceFullName
            )
            else -> logCallback.c(extensionServiceFullName)
        }
    }

    /**
     * Forwards the code only when enabled is true; otherwise nothing happens.
     */
    fun maybeDispatch(intent: Int, enabled: Boolean) {
        val target = delegate as Bm.d_2
        if (enabled) {
            target.d(intent)
        }
    }

    /**
     * Moves the delegate's pager, not the view passed in, to one before the view's current item,
     * so current item 3 gives 2. The move is smooth and happens only when the pager's r flag is
     * set. The click is reported as handled either way.
     */
    override fun w(view: View): Boolean {
        val pager = view as ViewPager2
        val callback = delegate as O4.n_2
        val item = pager.currentItem - 1
        val target = callback.e as ViewPager2
        if (target.r) {
            target.b(item, true)
        }
        return true
    }

    /**
     * Wraps the painter's state f in d0_2 with argument 1 and suspends through B_2.s with the
     * given continuation.
     */
    override fun g(continuation: Continuation<Any?>): Any? {
        val state: MutableStateFlow<*> = (delegate as AsyncImagePainter).f
        return B_2.s(d0_2(state, 1), continuation)
    }

    override fun p(event: Nb.s) {
        (delegate as O_2).g(event)
    }

    override fun a(value: Int) {
    }

    /**
     * Always returns false; the cast only makes a wrong delegate type fail here.
     */
    override fun b(): Boolean {
        delegate as VectorizedAnimationSpec<I.s>
        return false
    }

    /**
     * A null result from the delegate becomes Optional.empty().
     */
    override fun c(string: Any): Any {
        return Optional.ofNullable((delegate as Eq.n_2).c(string as ResponseBody))
    }

    /**
     * d, i, r and u all pass their arguments unchanged to the same VectorizedAnimationSpec delegate.
     */
    override fun d(initialValue: I.s, targetValue: I.s, initialVelocity: I.s): Long {
        return (delegate as VectorizedAnimationSpec<I.s>).d(initialValue, targetValue, initialVelocity)
    }

    override fun i(initialValue: I.s, targetValue: I.s, initialVelocity: I.s): I.s {
        return (delegate as VectorizedAnimationSpec<I.s>).i(initialValue, targetValue, initialVelocity)
    }

    /**
     * Builds the animation state from 0.0f, velocity and 28, then passes |offset| carrying the
     * sign of velocity. Offset -120 with velocity 3 gives 120, with velocity -3 gives -120, and
     * with zero velocity gives 0.
     */
    override fun f(
        scope: E0_2,
        offset: Float,
        velocity: Float,
        onAnimationStep: Function1<*, *>
        , continuation: g_2
    ): Any? {
        val animationState = I.e_2.b(
            0.0f,
            velocity,
            28
        )
        // The cast is unchecked, so a callback of another shape fails only when it is invoked.
        onAnimationStep as Function1<Float, Float>
        return M.l.c(
            scope,
            Math.abs(offset).times(Math.signum(velocity)),
            offset,
            animationState,
            delegate as m
            ,
            onAnimationStep,
            continuation
        )
    }

    override fun r(intent: Long, matchUntilDate: I.s, targetValue: I.s, initialVelocity: I.s): I.s {
        return (delegate as VectorizedAnimationSpec<I.s>).r(intent, matchUntilDate, targetValue, initialVelocity)
    }

    override fun u(intent: Long, initialValue: I.s, targetValue: I.s, initialVelocity: I.s): I.s {
        return (delegate as VectorizedAnimationSpec<I.s>).u(intent, initialValue, targetValue, initialVelocity)
    }

    /**
     * Checks the fields filled by the ShortcutInfo constructor. e, from the short label, must be
     * non-empty, and c, from the intents, must hold at least one entry; otherwise it throws
     * IllegalArgumentException. Returns the delegate object itself.
     */
    fun requireValidShortcut(): T1.a_2 {
        val shortcut = delegate as T1.a_2
        if (TextUtils.isEmpty(shortcut.e)) {
            throw IllegalArgumentException("Shortcut must have a non-empty label")
        }
        val intents = shortcut.c
        if (intents == null || intents.isEmpty()) {
            throw IllegalArgumentException("Shortcut must have an intent")
        }
        return shortcut
    }

    override fun zza(): Any {
        return (delegate as t5.b_2).b as Context
    }

    /**
     * Holds the lock on this for the whole build. The nested synchronized block and containsKeyId
     * re-enter the same monitor, so no other synchronized method of this object runs between the
     * id check and the return of the key.
     */
    @Throws(GeneralSecurityException::class)
    fun generateKey(keyTemplate: Q_2): V_2 {
        synchronized(this) {
            val newKey: N_2 = Registry.newKeyData(keyTemplate)
            var keyId: Int
            synchronized(this) {
                // Redraws until the id is absent from the delegate's key list, so the new key
                // never shares an id with a listed key.
                keyId = nextNonZeroRandomInt()
                while (containsKeyId(keyId)) {
                    keyId = nextNonZeroRandomInt()
                }
            }
            // An unspecified prefix type in the template is replaced by TINK before the key is
            // built.
            var prefixType = keyTemplate.q()
            if (prefixType == X8.h0.UNKNOWN_PREFIX) {
                prefixType = X8.h0.TINK
            }
            // Each V_2 setter is applied to builder.b after a builder.c() call. The setters run in
            // order for key data, id, then o and prefix type, before builder.a() produces the key.
            val builder: com.google.crypto.tink.shaded.protobuf.u_2 = V_2.v()
            builder.c()
            V_2.m(builder.b as V_2, newKey)
            builder.c()
            V_2.p(builder.b as V_2, keyId)
            builder.c()
            V_2.o(builder.b as V_2)
            builder.c()
            V_2.n(builder.b as V_2, prefixType)
            val key: V_2 = builder.a() as V_2
            return key
        }
    }

    /**
     * Fails with GeneralSecurityException when p() of the delegate's keyset is zero or less, so a
     * handle is made only when p() is positive.
     */
    fun getKeysetHandle(): t5.c_2 {
        synchronized(this) {
            val keyset = (delegate as X8.T_2).a() as W_2
            if (keyset.p() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            return t5.c_2(keyset, 21)
        }
    }

    override fun onSelectMediaClicked() {
        (delegate as MessagingActivity).C0.a()
    }

    override fun onTakePhotoClicked() {
        val posted = delegate as MessagingActivity
        posted.I = posted.z0.createUriToSaveTakenPicture()
        val permissionHelper = posted.A0
        if (S1.b_2.checkSelfPermission(permissionHelper.a, "android.permission.CAMERA") == 0) {
            posted.C0.b(
                posted.I
            )
            return
        }
        val requestHelper = posted.A0
        ActivityCompat.requestPermissions(requestHelper.a, arrayOf("android.permission.CAMERA"), 1001)
    }

    /**
     * Throws when the picker's e has not been set, using the same exception type as an unset
     * lateinit property.
     */
    override fun onSelectDocumentClicked() {
        val mediaPicker = (delegate as MessagingActivity).C0
        val documentPicker = mediaPicker.e
            ?: throw UninitializedPropertyAccessException("lateinit property documentPicker has not been initialized")
        documentPicker.a(MessagingActivity.D0)
    }

    /**
     * When M1 accepts the timestamp, flag m is set and l().H1() runs first. The timestamp is
     * always written to q. A session starts whenever m.a() reports true afterwards.
     * checkForeground also sets m without starting a session when the process is not in the
     * foreground.
     */
    fun updateSession(timestamp: Long) {
        val delegate = (delegate as y1_2)
        delegate.C1()
        delegate.G1()

        val appMeasurement = delegate.b as o0_2
        val preferences: c0_2 = appMeasurement.e
        o0_2.e(preferences)
        if (preferences.M1(timestamp)) {
            o0_2.e(preferences)
            preferences.m.b(true)
            appMeasurement.l().H1()
        }
        o0_2.e(preferences)
        preferences.q.h(timestamp)
        if (preferences.m.a()) {
            startSession(timestamp)
        }
    }

    /**
     * Does nothing when a() is false, leaving the preferences and flag m unchanged. Otherwise the
     * session id is the timestamp in whole seconds by integer division, so 5432100 ms gives 5432.
     * The id is set as the _sid property and stored in r. Flag m is then cleared, and an _s event
     * carries the id.
     */
    fun startSession(timestamp: Long) {
        val delegate = (delegate as y1_2)
        delegate.C1()

        val appMeasurement = delegate.b as o0_2
        if (!appMeasurement.a()) {
            return
        }
        val preferences: c0_2 = appMeasurement.e
        o0_2.e(preferences)
        preferences.q.h(timestamp)

        val elapsedRealtime = appMeasurement.k.elapsedRealtime()
        val logger: T_2 = appMeasurement.f
        o0_2.g(logger)
        logger.o.d(
            elapsedRealtime,
            "Session started, time"
        )
        val longValue = timestamp / 1000
        val value: Long = longValue
        val frontend: V0_2 = appMeasurement.m
        o0_2.f(frontend)
        frontend.N1(timestamp, value, "auto", "_sid")

        o0_2.e(preferences)
        preferences.r.h(longValue)
        preferences.m.b(false)
        val params = Bundle()
        params.putLong("_sid", longValue)
        o0_2.f(frontend)
        frontend.K1(
            "auto",
            "_s",
            params,
            timestamp
        )

        // A second _ssr event is logged only when w holds a non-empty value, which is passed as
        // _ffr. An empty or null value ends the method after _s.
        val string = preferences.w.G()
        if (TextUtils.isEmpty(string)) return
        val referrerParams = Bundle()
        referrerParams.putString("_ffr", string)
        o0_2.f(frontend)
        frontend.K1(
            "auto",
            "_ssr",
            referrerParams,
            timestamp
        )
    }

    /**
     * Reads the clock once for M1 and again for startSession, so the session timestamp can be
     * slightly later than the one checked.
     */
    fun checkForeground() {
        val delegate = (delegate as y1_2)
        delegate.C1()

        val appMeasurement = delegate.b as o0_2
        val preferences: c0_2 = appMeasurement.e
        o0_2.e(preferences)
        val clock: Clock = appMeasurement.k
        if (preferences.M1(clock.currentTimeMillis())) {
            val currentPreferences: c0_2 = appMeasurement.e
            o0_2.e(currentPreferences)
            currentPreferences.m.b(true)
            val myMemoryState = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(myMemoryState)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (myMemoryState.importance != 100) {
                return
            }
            val logger: T_2 = appMeasurement.f
            o0_2.g(logger)
            logger.o.c("Detected application was in foreground")
            startSession(clock.currentTimeMillis())
        }
    }

    /**
     * Below API 27 nothing is sent.
     */
    fun notifyVisibilityChanged(view: View?, childView: Int, isVisibleAndFocused: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (delegate as AutofillManager)
                .notifyViewVisibilityChanged(view, childView, isVisibleAndFocused)
        }
    }

    /**
     * Pairs each pointer in the event with what the delegate map remembered for the same id a. A
     * known id contributes its stored c flag, its a value and view.J of its b, while a new id
     * reuses the event's own b and d with the flag false. The lookup precedes the update, so each
     * entry is compared against the previous event. A repeated id within one event sees the values
     * just stored for it.
     */
    fun applyLayoutChanges(event: PointerInputEvent, view: AndroidComposeView): InternalPointerEvent {
        val previousPointers = delegate as F.u_2
        val measurables = event.b as List<t_2>
        val changes = F.u_2(measurables.size)
        for (measurable in measurables) {
            val previous: s? = previousPointers.b(measurable.a) as s?
            var widthInPx = 0L
            var heightInPx = 0L
            var animate = false
            if (previous == null) {
                widthInPx = measurable.b
                heightInPx = measurable.d
            } else {
                animate = previous.c
                widthInPx = previous.a
                heightInPx = view.J(previous.b)
            }
            changes.e(
                measurable.a, r_2(
                    measurable.a,
                    measurable.b, measurable.d, measurable.e,
                    measurable.f, widthInPx, heightInPx, animate, measurable.g, measurable.i,
                    measurable.j, measurable.k
                )
            )
            // Keep the pointer while it is down, forget it once released.
            val down = measurable.e
            if (down) {
                previousPointers.e(measurable.a, s(measurable.b, measurable.c, down))
            } else {
                previousPointers.f(measurable.a)
            }
        }
        // The result carries the per-id changes together with the original event.
        @Suppress("UNCHECKED_CAST")
        val result = InternalPointerEvent(changes as LongSparseArray<PointerInputChange>, event)
        return result
    }

}
