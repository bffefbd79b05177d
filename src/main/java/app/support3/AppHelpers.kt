/*
 * Gathers stateless static helpers that are shared across the app. The non-UI helpers cover
 * ID-token claim checks, scope normalisation, file reading and deletion, cached date formatting,
 * reflection and serializer lookups, channel construction, and a Poly1305 tag built on
 * little-endian 32-bit read and write helpers. The composable helpers take a composer and keep
 * their start and end group calls balanced, and each stores a restart lambda on the scope it
 * returns. The only shared mutable state is kotlinReflectCache, which loadReflectionCache fills on
 * its first call. visitScrollableNodes and collectNestedClassDescriptors call themselves to
 * descend through nested structures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")


package app.support3

import Ao.V_2
import F.O_2
import G0.D_2
import G0.E_2
import G0.F_2
import G0.I_2
import G0.L_2
import Lp.m
import Lp.v_2
import M7.S0_2
import P.z0_2
import Q5.A_2
import Q5.l
import Q5.n_2
import Q5.q_2
import Q5.r_2
import Q5.z_2
import W0.h0
import Zp.a0_2
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.compose.material3.internal.CalendarModelImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.semantics.isHidden
import androidx.compose.ui.unit.roundToIntRect
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.collections.B_2
import app.support3.stdlib.CollectionsKt
import kotlin.collections.J_2
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import app.support3.stdlib.StringsKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import n0.p_2
import ro.w_2
import sp.s
import uo.y0_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import z0.o_2
import n0.*
import S.l
import S.v
import j1.b
import j1.c
import j1.e
import j1.i
import j1.j
import g1.a
import g1.b
import g1.c
import g1.d
import g1.g
import t6.a
import t6.b
import t6.c
import t6.d
import p0.c
import p0.k
import Ik.a
import Ik.b
import Ik.c
import Ik.g
import Ao.r0
import Ao.q
import Ao.c
import Ao.a
import Ao.Y
import Ao.e
import sp.F1
import J0.*
import Fa.b
import Fa.d

// Static helpers shared by several features of the app.
object AppHelpers {

    /**
     * Builds a config named "general" in which every argument is a constant except
     * sdkInstance.b.d.b.d. Calls that pass the same instance therefore get the same argument
     * values; the only true flag sits in sixth position, next to -1L.
     */
    @JvmStatic
    fun buildGeneralConfig(sdkInstance: Fa.A_2): Bb.a_2 {
        return Bb.a_2(
            "general",
            false,
            false,
            false,
            false,
            true,
            -1L,
            sdkInstance.b.d.b.d,
            "",
            false,
        )
    }

    /**
     * Checks the ID token's claims in a fixed order and throws a typed exception at the first
     * failure. When several claims are wrong, only the earliest check is reported. The order is:
     * verifier presence, issuer, subject, audience, expiry, issued-at, and authorized party. The
     * method returns normally only when every check passes.
     */
    @JvmStatic
    fun verifyIdToken(token: com.auth0.android.request.internal.j_2, verifyOptions: S0_2, signatureVerifierMissing: Boolean) {
        // The expected issuer is read before the verifier check, but it is used only after the
        // token's own issuer has been found to be non-empty.
        val expectedIssuer = verifyOptions.b as String?
        if (signatureVerifierMissing) {
            // A missing signature verifier rejects the token before any claim is looked at.
            throw z_2("Signature Verifier should not be null", 0)
        }
        // Issuer
        val issuer = token.d as String?
        val audience = token.l as List<*>
        // TextUtils.isEmpty treats both null and "" as absent, so a blank issuer fails here rather
        // than at the mismatch check below.
        if (TextUtils.isEmpty(issuer)) {
            throw r_2("Issuer (iss) claim must be a string present in the ID token", 0)
        }
        // Because the expected audience may be null, the contains check below fails for a null
        // expectation unless the token's audience list itself holds null.
        val expectedAudience = verifyOptions.c as String?
        if (issuer != expectedIssuer) {
            throw q_2(("Issuer (iss) claim mismatch in the ID token, expected \"" + expectedIssuer) + "\", found \"" + issuer + "\"", 0)
        }
        // Subject
        if (TextUtils.isEmpty(token.c as String?)) {
            // Only presence is checked for the subject; its value is never compared with anything.
            throw A_2("Subject (sub) claim must be a string present in the ID token", 0)
        }
        // Audience
        if (audience.isEmpty()) {
            // An empty audience list is rejected before membership is tested, so the mismatch
            // message below always lists at least one value.
            throw Q5.b_2("Audience (aud) claim must be a string or array of strings present in the ID token", 0)
        }
        if (!audience.contains(expectedAudience)) {
            // The actual audience list is printed through its toString, for example expected "x"
            // but was not one of "[y, z]".
            throw Q5.a_2(((("Audience (aud) claim mismatch in the ID token; expected \"" + expectedAudience) + "\" but was not one of \"") + audience) + "\"", 0)
        }
        // Expiration Time
        val instance = Calendar.getInstance()
        // The caller can pin the current time through verifyOptions.d; when that is null the wall
        // clock from the calendar is used.
        var now = verifyOptions.d as Date?
        if (now == null) {
            // now must be captured here, before the same Calendar is moved to the expiry time a
            // few lines later. Reordering these steps would compare the expiry with itself.
            now = instance.time
        }
        // A token without an exp claim is rejected outright rather than being treated as never
        // expiring.
        val expiresAt = token.j as Date?
        if (expiresAt == null) {
            throw Q5.k_2("Expiration Time (exp) claim must be a number present in the ID token", 0)
        }
        // From here on the calendar holds the expiry time, not the current time.
        instance.time = expiresAt
        // Require the ID Token to not be expired using ClockSkew (a leeway to compensate for clock skew) or exception
        instance.add(Calendar.SECOND, 60)
        val time = instance.time
        if (now!!.after(time)) {
            // Both times are reported in whole seconds, because the millisecond values are divided
            // by 1000.
            throw n_2(((("Expiration Time (exp) claim error in the ID token; current time (" + (now.time / 1000)) + ") is after expiration time (") + (time.time / 1000)) + ")", 0)
        }
        // Issued at time
        if ((token.i as Date?) == null) {
            // The issued-at claim only has to be present; its value is not compared with now or
            // with the expiry.
            throw l("Issued At (iat) claim must be a number present in the ID token", 0)
        }
        // Authorized Party
        if (audience.size > 1) {
            val authorizedParty = token.h as String?
            if (TextUtils.isEmpty(authorizedParty)) {
                throw Q5.f_2("Authorized Party (azp) claim must be a string present in the ID token when Audience (aud) claim has multiple values", 0)
            }
            // With several audiences, azp must equal the expected audience exactly, so a null
            // expected value fails against any non-null azp.
            if (expectedAudience != authorizedParty) {
                throw Q5.e_2(("Authorized Party (azp) claim mismatch in the ID token; expected \"" + expectedAudience) + "\", found \"" + authorizedParty + "\"", 0)
            }
        }
    }

    /**
     * Returns the 5-bit field that starts at bit shift. For example, value 992 (binary 1111100000)
     * with shift 5 gives 31, and with shift 4 gives 30. The mask also discards any sign bits
     * brought in by the arithmetic shift.
     */
    @JvmStatic
    fun extractBits5(value: Int, shift: Int): Int {
        return 31 and (value.shr(shift))
    }

    /**
     * Draws a graphics layer into the draw scope's canvas. On a software canvas the layer's
     * offset, alpha, blend mode, transform and outline clip are applied by hand, and its content
     * is drawn through a reused software scope. On a hardware canvas the canvas is handed to
     * impl.E. The layer is also recorded as a dependency of the scope's current layer. Every save
     * opened here is closed in reverse order at the end.
     */
    @JvmStatic
    fun drawRenderNode(drawScope: I0.e_2, layer: J0.c_2) {
        // The canvas and the parent layer are both taken from the scope's draw context before
        // anything is changed, so the parent seen here is the caller's layer.
        val canvas = drawScope.l0().m()
        val parentLayer = drawScope.l0().c as J0.c_2?
        val impl = layer.a
        // When layer.s is set the whole method does nothing: no dependency is recorded and nothing
        // is drawn.
        if (!layer.s) {
            layer.a()
            if (!impl.d()) {
                try {
                    // Any Throwable from impl.A is swallowed, so drawing goes on with whatever
                    // state impl already has.
                    layer.a.A(layer.b, layer.c, layer, layer.e)
                } catch (th: Throwable) {
                }
            }
            // When the layer has a positive elevation, canvas.m() here is paired with canvas.p()
            // near the end; both calls depend on this one flag so that they stay balanced.
            val hasElevation = impl.I() > 0.0f
            if (hasElevation) {
                canvas.m()
            }
            // The platform canvas is needed only to test isHardwareAccelerated and for the manual
            // save, translate and concat calls in the software path.
            val nativeCanvas = G0.c_2.a(canvas)
            val isHardwareAccelerated = nativeCanvas.isHardwareAccelerated
            if (!isHardwareAccelerated) {
                // Software canvas: apply the layer's offset, alpha and transform by hand
                val topLeft = layer.t
                // layer.t packs two 32-bit ints into one Long, with left in the high half and top
                // in the low half. For example, (10L shl 32) or 20 gives left 10 and top 20.
                // layer.u packs the width and height the same way, and they are added to give
                // right and bottom.
                val left = (topLeft.shr(32).toInt()).toFloat()
                val top = ((topLeft and 0xffffffffL).toInt()).toFloat()
                val size = layer.u
                val right = (size.shr(32).toInt()) + left
                val bottom = ((size and 0xffffffffL).toInt()) + top
                val alpha = impl.a()
                val blendMode = impl.x()
                // A plain save is enough only when the layer is fully opaque, blend mode is 3 and
                // impl.m() is not 1. In every other case an offscreen layer is needed so that
                // alpha and blend mode apply to the layer's content as a whole.
                if (alpha >= 1.0f && blendMode == 3 && impl.m() != 1) {
                    nativeCanvas.save()
                } else {
                    // The paint is created once and kept on layer.p, so later frames only update
                    // its alpha, blend mode and the value passed to f.
                    var paint = layer.p
                    if (paint == null) {
                        paint = L_2.g()
                        layer.p = paint
                    }
                    paint.c(alpha)
                    paint.d(blendMode)
                    paint.f(null)
                    // The offscreen layer is bounded by the layer's own rectangle in parent
                    // coordinates, as computed from t and u above.
                    nativeCanvas.saveLayer(left, top, right, bottom, paint.a)
                }
                // The translate comes before concat, so impl.w() is applied in layer-local
                // coordinates whose origin is the layer's top-left corner.
                nativeCanvas.translate(left, top)
                nativeCanvas.concat(impl.w())
            }
            // Outline clipping is done by hand only on a software canvas with layer.w_3 set;
            // otherwise no extra save is made.
            val clipToOutline = (!isHardwareAccelerated && layer.w_3)
            if (clipToOutline) {
                canvas.save()
                val outline = layer.d()
                if (outline is E_2) {
                    G0.o_2.c(canvas, outline.a())
                } else if (outline is F_2) {
                    // The clip path is kept on layer.m_2 and rewound for reuse, so only the first
                    // clip with an outline of type F_2 allocates a path.
                    var path = layer.m_2
                    if (path != null) {
                        path.a.rewind()
                    } else {
                        path = G0.j_2.a()
                        layer.m_2 = path
                    }
                    I_2.a(path, outline.a)
                    canvas.d(path)
                } else if (outline is D_2) {
                    canvas.d(outline.a)
                }
            }
            // Records this layer in the parent's tracker. The tracker holds the first dependency
            // in b without allocating a set. A second dependency moves both into a new O_2 set in
            // d and clears b, and further ones are added to that set.
            if (parentLayer != null) {
                // Record this layer as a dependency of the parent layer
                val tracker = parentLayer.r
                if (!tracker.a) {
                    // Adding a dependency is expected only while tracker.a is set; otherwise the
                    // condition is reported through G0.A_2.a.
                    G0.A_2.a("Only add dependencies during a tracking")
                }
                val dependencies = tracker.d as O_2?
                if (dependencies != null) {
                    dependencies.a(layer)
                } else if ((tracker.b as J0.c_2?) != null) {
                    val newDependencies = O_2()
                    val first = tracker.b as J0.c_2
                    newDependencies.a(first)
                    newDependencies.a(layer)
                    tracker.d = newDependencies
                    tracker.b = null
                } else {
                    tracker.b = layer
                }
                // Checks whether the layer was also among the parent's previous dependencies,
                // which are held either in the set e or in the single slot c. Only a layer not
                // found there increments layer.q. A matching single slot is cleared so that the
                // same layer is not matched twice.
                val previous = tracker.e as O_2?
                val isNewDependency: Boolean
                if (previous != null) {
                    isNewDependency = !previous.l(layer)
                } else if ((tracker.c as J0.c_2?) !== layer) {
                    isNewDependency = true
                } else {
                    tracker.c = null
                    isNewDependency = false
                }
                if (isNewDependency) {
                    layer.q++
                }
            }
            // The software path swaps this layer's density, layout direction, canvas, size and
            // layer into the cached softwareScope, then draws.
            if (!G0.c_2.a(canvas).isHardwareAccelerated) {
                var softwareScope: I0.b_2? = layer.o
                if (softwareScope == null) {
                    softwareScope = I0.b_2()
                    layer.o = softwareScope
                }
                val drawContext = softwareScope.b
                val density = layer.b
                val layoutDirection = layer.c
                val layerSize = w.d_2.R(layer.u)
                val drawParams = (drawContext.d as I0.b_2).a
                val previousDensity = drawParams.a
                val previousLayoutDirection = drawParams.b
                val previousCanvas = drawContext.m()
                val previousSize = drawContext.q()
                val previousLayer = drawContext.c as J0.c_2?
                drawContext.z(density)
                drawContext.A(layoutDirection)
                drawContext.y(canvas)
                drawContext.B(layerSize)
                drawContext.c = layer
                canvas.save()
                try {
                    // The restore in finally runs even if layer.c throws, so canvas.j() balances
                    // the save above and the scope is left as it was found.
                    layer.c(softwareScope)
                } finally {
                    canvas.j()
                    drawContext.z(previousDensity)
                    drawContext.A(previousLayoutDirection)
                    drawContext.y(previousCanvas)
                    drawContext.B(previousSize)
                    drawContext.c = previousLayer
                }
            } else {
                // A hardware-accelerated canvas gets the layer's content through impl.E instead of
                // re-running the draw block.
                impl.E(canvas)
            }
            // The saves are closed in the reverse of the order they were opened: the clip first,
            // then the elevation block, then the manual save or saveLayer.
            if (clipToOutline) {
                canvas.j()
            }
            if (hasElevation) {
                canvas.p()
            }
            if (!isHardwareAccelerated) {
                // This restore pairs with the save or saveLayer opened in the software branch
                // above and is skipped exactly when that branch was skipped.
                nativeCanvas.restore()
            }
        }
    }

    /**
     * Makes sure the scope contains openid. The string is split on spaces and each token is
     * lowercased. If none equals "openid", openid is added and the tokens are joined with single
     * spaces and trimmed. If openid is already present, the original string is returned untouched,
     * including its case and spacing. An empty scope gives "openid".
     */
    @JvmStatic
    fun normalizeScope(scope: String): String {
        val list = StringsKt.X(scope, arrayOf(
            " "
        ), 0, 6)
        val arrayList = ArrayList<String>(B_2.s(list, 10))
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as String
            val locale = Locale.ROOT
            val lowercased = next.lowercase(locale)
            arrayList.add(lowercased)
        }
        // The check runs against the lowercased tokens, so "OpenID profile" counts as already
        // containing openid and is returned with its original casing.
        if (!arrayList.contains("openid")) {
            val joined = CollectionsKt.j0("openid",
                arrayList
            )
            val joined2 = CollectionsKt.X(joined,
                " ",
                null,
                null,
                null,
                62)
            // Trimming removes any outer space left by empty tokens, such as those from leading or
            // trailing spaces in the input.
            return StringsKt.i0(joined2).toString()
        }
        return scope
    }

    /**
     * Collects into set every class found in scope, and in the scopes of those classes when
     * recursive is true, that has classDescriptor.a() among the entries of q().c(). Because the
     * set is a LinkedHashSet, each class is kept once and in the order it was found.
     */
    @JvmStatic
    fun collectNestedClassDescriptors(classDescriptor: Ao.f_2, set: LinkedHashSet<Ao.f_2>, scope: np.n_2, recursive: Boolean) {
        val iterator = (scope.getContributedDescriptors(np.f_2.o) { true } as Collection<Ao.l>).iterator()
        while (iterator.hasNext()) {
            val descriptor = iterator.next()
            if (descriptor is Ao.f_2) {
                var nested: Ao.f_2? = descriptor
                // Classes for which r0() is true are replaced by the classifier the scope returns
                // under the same name. A V_2 result is converted through F1(), and any other
                // result drops the class.
                if (descriptor.r0()) {
                    // Resolve the expected class to its actual classifier
                    val name = descriptor.name
                    val classifier = scope.e(
                        name,
                        NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS
                    )
                    nested = if (classifier is Ao.f_2) {
                        classifier
                    } else if (classifier is V_2) {
                        (classifier as s).F1()
                    } else {
                        null
                    }
                }
                if (nested == null) {
                    continue
                }
                // Stops at the first matching supertype entry, so a class is added once even when
                // several entries match.
                val iterator2 = (nested.q().c() as Collection<KotlinType>).iterator()
                while (iterator2.hasNext()) {
                    if (gp.d_2.o(iterator2.next(),
                            classDescriptor.a()
                        )) {
                        set.add(nested)
                        break
                    }
                }
                // The recursive call passes the same target descriptor and set, so matches from
                // every nesting level collect into one set. It descends only into classes that
                // passed the resolution step, matching or not.
                if (recursive) {
                    collectNestedClassDescriptors(classDescriptor, set,
                        nested.Y(), recursive)
                }
            }
        }
    }

    /**
     * Looks up the four Class methods isSealed, getPermittedSubclasses, isRecord and
     * getRecordComponents once and keeps them in kotlinReflectCache. Later calls return the stored
     * O4.i_2 without reflection.
     */
    @JvmStatic
    fun loadReflectionCache(): O4.i_2 {
        val cached = kotlinReflectCache
        if (cached == null) {
            var methods: O4.i_2
            try {
                methods = O4.i_2(
                    Class::class.java.getMethod(
                        "isSealed"
                    ), Class::class.java.getMethod(
                        "getPermittedSubclasses"
                    ), Class::class.java.getMethod(
                        "isRecord"
                    ), Class::class.java.getMethod(
                        "getRecordComponents"
                    )
                )
            } catch (e: NoSuchMethodException) {
                // All four lookups share one try block, so if any method is missing all four
                // entries become null. Callers never see a mix of found and missing methods.
                methods = O4.i_2(null, null, null, null)
            }
            kotlinReflectCache = methods
            return methods
        }
        return cached
    }

    /**
     * Finds a serializer for a Kotlin type. Each type argument must be concrete, and a star
     * projection throws. The cache is tried first, then a lookup by class and module, then Vp.e_2
     * for classes accepted by a0_2.i. A nullable type gets its serializer wrapped through
     * I7.c_2.y. The method returns null when nothing is found or when an argument serializer
     * cannot be built.
     */
    @JvmStatic
    fun findKSerializer(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<*>? {
        val kClass = a0_2.j(type)
        val isNullable = type.a()
        val arguments = type.g() as Iterable<KTypeProjection>
        val typeArguments = ArrayList<KType>(B_2.s(arguments, 10))
        for (projection in arguments) {
            val argumentType = projection.b
            if (argumentType == null) {
                throw IllegalArgumentException("Star projections in type arguments are not allowed, but had " + projection.b)
            }
            typeArguments.add(argumentType)
        }
        // Look in the cache first
        var cachedSerializer: KSerializer<*>? = null
        // For a type without arguments, the cache is skipped when a0_2.i(kClass) holds and the
        // module has an entry for kClass, so the module's registration wins. Nullable and
        // non-nullable types use separate caches.
        if (typeArguments.isEmpty()) {
            if (!a0_2.i(kClass) || module.a(kClass, J_2.a) == null) {
                if (isNullable) {
                    cachedSerializer = Vp.k_2.b.m(kClass)
                } else {
                    cachedSerializer = Vp.k_2.a.m(kClass)
                }
            }
        } else if (!module.c) {
            val result: Any? = if (!isNullable) Vp.k_2.c.e(
                kClass,
                typeArguments
            ) else Vp.k_2.d.e(
                kClass,
                typeArguments
            )
            cachedSerializer = (if (result is Vn.s) null else result) as KSerializer<*>?
        }
        if (cachedSerializer != null) {
            return cachedSerializer
        }
        var serializer: KSerializer<*>?
        if (typeArguments.isEmpty()) {
            // For a plain class the order is io.channel.com.bumptech.glide.e_2.H, then the
            // module's entry, then Vp.e_2. Each step is tried only if the previous one returned
            // null.
            serializer = io.channel.com.bumptech.glide.e_2.H(kClass)
            if (serializer == null) {
                serializer = module.a(kClass, J_2.a)
                if (serializer == null) {
                    serializer = if (a0_2.i(kClass)) Vp.e_2(kClass) else null
                }
            }
        } else {
            // If the argument serializers come back null, the whole lookup returns null at once;
            // the class-level fallbacks are not tried.
            val argumentSerializers = io.channel.com.bumptech.glide.e_2.I(module, typeArguments, failOnMissing)
                ?: return null
            serializer = io.channel.com.bumptech.glide.e_2.A(kClass,
                argumentSerializers) { typeArguments[0].classifier }
            if (serializer == null) {
                serializer = module.a(kClass, argumentSerializers)
                if (serializer == null) {
                    serializer = if (a0_2.i(kClass)) Vp.e_2(kClass) else null
                }
            }
        }
        // This wrapping is needed only on the build path. The cache path already chose a
        // nullable-specific cache and returns its result unwrapped.
        if (serializer != null) {
            if (isNullable) {
                return I7.c_2.y(serializer)
            }
            return serializer
        }
        return null
    }

    /**
     * Returns null when y0_2.c gives nothing for the property; otherwise it returns the value held
     * by the lazy k, cast to Field, which may itself be null.
     */
    @JvmStatic
    fun getJavaFieldOrNull(property: w_2): Field? {
        val propertyImpl = y0_2.c(property)
        return if (propertyImpl != null) {
            (propertyImpl.k as Lazy<*>).value as Field?
        } else null
    }

    /**
     * Each step of the chain may yield null. A member that exists but is not a Method also gives
     * null.
     */
    @JvmStatic
    fun getJavaMethodOrNull(function: ro.g_2): Method? {
        val callable = y0_2.a(function)
        val caller = callable?.i()
        val member = caller?.b()
        if (member is Method) {
            return member
        }
        return null
    }

    /**
     * Substitutes the values into the template in order through kotlin.text.A_2.p, each applied to
     * the result of the previous step. With no values the template comes back unchanged.
     */
    @JvmStatic
    fun replacePlaceholders(template: String, vararg values: Any): String {
        var result = template
        for (value in values) {
            result = kotlin.text.A_2.p(result, "%@", value.toString())
        }
        return result
    }

    /**
     * Formats epochMillis as a local date in zone UTC. The formatter is reused from a map the
     * caller owns, keyed by "P:", then the pattern, then the language tag; for example, "dd MMM"
     * with en-GB gives the key "P:dd MMMen-GB". The cast below requires every entry stored under
     * such a key to be a DateTimeFormatter.
     */
    @JvmStatic
    fun formatDateCached(epochMillis: Long, pattern: String, locale: Locale, map: MutableMap<String, Any>): String {
        val key = (("P:" + pattern) + locale.toLanguageTag())
        var cached = map.get(key)
        if (cached == null) {
            // The locale's DecimalStyle is applied so that digits follow the locale rather than
            // always being ASCII. An invalid pattern throws from ofPattern before anything is
            // stored in the map.
            val withDecimalStyle = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(
                DecimalStyle.of(
                    locale
                )
            )
            map.put(key, withDecimalStyle)
            cached = withDecimalStyle
        }
        val formatter = cached as DateTimeFormatter
        // The instant is reduced to a LocalDate, so time-of-day fields in the pattern have nothing
        // to format.
        val format = Instant.ofEpochMilli(epochMillis).atZone(CalendarModelImpl.utcTimeZoneId).toLocalDate()
            .format(formatter)
        return format
    }

    /**
     * Returns a holder obtained through androidx.datastore.preferences.protobuf.m0_2.B inside a
     * group opened by Y and closed by p(false). Every call reassigns holder.c from
     * composerImpl.k(w0.l.a), so c reflects the value read on the latest call.
     */
    @JvmStatic
    fun rememberWishlistStore(composer: n0.l): w0.g_2 {
        val composerImpl = composer as p_2
        composerImpl.Y(-796079677)
        val holder = androidx.datastore.preferences.protobuf.m0_2.B(
            arrayOfNulls<Any>(0),
            w0.g_2.e,
            w0.h_2.b, composerImpl, 3072, 4) as w0.g_2
        holder.c = composerImpl.k(w0.l.a) as SaveableStateRegistry
        composerImpl.p(false)
        return holder
    }

    /**
     * Reads a text file and joins its lines with "\n". Returns null for a null, missing,
     * unreadable or non-regular file. Line endings are normalised and the final newline is
     * dropped, so "a\r\nb\n" becomes "a\nb" and an empty file gives "". The reader is closed by
     * use even if reading throws.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFileText(file: File?): String? {
        if (file != null && file.exists() && file.isFile && file.canRead()) {
            val builder = StringBuilder()
            BufferedReader(FileReader(file)).use { reader ->
                val readLine = reader.readLine()
                if (readLine != null) {
                    // The first line is read on its own so that no newline precedes it
                    builder.append(readLine)
                }
                // Every line after the first is preceded by a newline, so no separator appears at
                // either end of the result.
                while (true) {
                    val readLine2 = reader.readLine()
                    if (readLine2 == null) {
                        break
                    }
                    builder.append("\n")
                    builder.append(readLine2)
                }
            }
            return builder.toString()
        }
        return null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readFileBytes(maxSize: Long, path: String): ByteArray {
        val file = File(path)
        if (!file.exists()) {
            // Unlike the later messages, this one names only the file's base name, not the full
            // path.
            throw IOException("File '" + file.name + "' doesn't exists")
        }
        if (!file.isFile()) {
            throw IOException(("Reading path " + path) + " failed, because it's not a file.")
        }
        if (!file.canRead()) {
            throw IOException(("Reading the item " + path) + " failed, because can't read the file.")
        }
        // The size limit is inclusive. With maxSize 1024, a 1024-byte file is read, while a
        // 2000-byte file throws and reports both 2000 and 1024.
        if (file.length() > maxSize) {
            val format =
                "Reading file failed, because size located at '%s' with %d bytes is bigger than the maximum allowed size of %d bytes."
            throw IOException(String.format(format, path, file.length(), maxSize))
        }
        FileInputStream(path).use { fileStream ->
            BufferedInputStream(fileStream).use { bufferedStream ->
                ByteArrayOutputStream().use { output ->
                    val buffer = ByteArray(1024)
                    // Reads in 1 KB chunks until read returns -1. Only readCount bytes of each
                    // chunk are copied, so a short final read adds no stale bytes.
                    while (true) {
                        val readCount = bufferedStream.read(buffer)
                        if (readCount == -1) break
                        output.write(buffer, 0, readCount)
                    }
                    return output.toByteArray()
                }
            }
        }
    }

    /**
     * Returns field v of entry index in layoutInfo.l when vertical and field w otherwise. index
     * must be a valid position in that list.
     */
    @JvmStatic
    fun pickLayoutSize(vertical: Boolean, layoutInfo: S.q_2, index: Int): Int {
        return if (vertical) {
            (layoutInfo.l[index] as S.r_2).v
        } else {
            (layoutInfo.l[index] as S.r_2).column
        }
    }

    /**
     * Builds annotated text from a template containing %@ placeholders. The i-th value fills the
     * i-th placeholder, and that value and the plain text before it use labelThemeList[i]. Text
     * after the last filled placeholder uses labelThemeList[0]. Any placeholders beyond
     * values.size stay in that tail as literal text. labelThemeList needs at least values.size
     * entries, and at least one when a tail exists.
     */
    @JvmStatic
    fun buildLabelledText(text: String, values: Array<j1.f_2>, labelThemeList: List<LabelTheme?>, composer: n0.l): j1.f_2 {
        val composerImpl = composer as p_2
        composerImpl.Y(125030317)
        val builder = j1.c_2()
        composerImpl.Y(125031592)
        var valueIndex = 0
        var start = 0
        val length = values.size
        // For "Hi %@, you have %@ items" with values A and B, the pieces are: "Hi " and A with
        // theme 0, ", you have " and B with theme 1, then " items" with theme 0.
        while (valueIndex < length) {
            val value = values[valueIndex]
            val theme = labelThemeList[valueIndex]
            // The search starts after the previous placeholder, so each one is used at most once.
            // If no placeholder remains, the loop stops and the unused values are dropped.
            val placeholder = StringsKt.K(text, "%@", start, false, 4)
            if (placeholder == -1) {
                break
            }
            // Skips the two characters of "%@" so that the next search and the tail begin right
            // after it.
            val next = placeholder + 2
            if (placeholder > start) {
                // Plain text before the placeholder
                val textStyle = if (theme != null) theme.textStyle else null
                // Capitalisation uppercases the plain text with Locale.ROOT, while the value
                // itself goes through j1.h_2.c; the two kinds of text are transformed in different
                // ways.
                if (theme != null && textStyle != null && textStyle.capitalise) {
                    val part = text.substring(start, placeholder)
                    val upper = part.uppercase(Locale.ROOT)
                    builder.c(upper)
                } else {
                    val part = text.substring(start, placeholder)
                    builder.c(part)
                }
            }
            if (theme == null) {
                composerImpl.Y(1374724918)
                composerImpl.p(false)
                builder.b(value)
            } else {
                composerImpl.Y(1374724919)
                // The style pushed here returns an index, and builder.e pops back to that index in
                // finally, so a throw inside cannot leave the style open for later text.
                val styleIndex = builder.i(w.d_2.z(
                    theme.textStyle, composerImpl, 1))
                try {
                    if (theme.textStyle.capitalise) {
                        builder.b(j1.h_2.c(value))
                    } else {
                        builder.b(value)
                    }
                } finally {
                    builder.e(styleIndex)
                }
                composerImpl.p(false)
            }
            start = next
            valueIndex++
        }
        composerImpl.p(false)
        // This branch is also reached when values is empty, in which case the whole template is
        // styled with labelThemeList[0].
        if (start < text.length) {
            // Remaining text after the last placeholder uses the first theme
            composerImpl.Y(1375153277)
            val theme2 = labelThemeList[0]
            if (theme2 == null) {
                composerImpl.Y(1375182540)
                composerImpl.p(false)
                builder.c(text.substring(start))
            } else {
                composerImpl.Y(1375182541)
                val styleIndex = builder.i(w.d_2.z(
                    theme2.textStyle, composerImpl, 1))
                try {
                    if (theme2.textStyle.capitalise) {
                        val rest = text.substring(start)
                        val upper = rest.uppercase(Locale.ROOT)
                        builder.c(upper)
                    } else {
                        val rest = text.substring(start)
                        builder.c(rest)
                    }
                } finally {
                    builder.e(styleIndex)
                }
                composerImpl.p(false)
            }
        } else {
            composerImpl.Y(1373131674)
        }
        // This p(false) closes whichever group the tail branch opened, and the one at the end
        // closes the group opened when the method began, keeping the composer's groups balanced.
        composerImpl.p(false)
        val result = builder.j()
        composerImpl.p(false)
        return result
    }

    /**
     * Returns the bitmap's memory size and throws if the bitmap is recycled. If
     * allocationByteCount throws, the size is estimated as width times height times bytes per
     * pixel. For example, a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000, and any config not
     * listed counts as 4 bytes.
     */
    @JvmStatic
    fun getBitmapByteSize(bitmap: Bitmap): Int {
        if (bitmap.isRecycled()) {
            val message = StringBuilder().append("Cannot obtain size for recycled bitmap: ").append(bitmap).append(" [")
                .append(bitmap.width).append(" x ").append(bitmap.height).append("] + ").append(bitmap.getConfig())
            throw IllegalStateException(message.toString())
        }
        try {
            return bitmap.allocationByteCount
        } catch (e: Exception) {
            val pixelCount = bitmap.width * bitmap.height
            val config = bitmap.getConfig()
            return pixelCount * (
                    if (config === Bitmap.Config.ALPHA_8) 1 else if (config === Bitmap.Config.RGB_565 || config === Bitmap.Config.ARGB_4444) 2 else if (config === Bitmap.Config.RGBA_F16) 8 else 4
                    )
        }
    }

    /**
     * Deletes a file, or a directory tree depth-first, deleting children before their parent
     * because a directory must be empty to be deleted. It stops and returns false at the first
     * failed delete. A null or missing file returns true.
     */
    @JvmStatic
    fun deleteRecursively(file: File?): Boolean {
        if (file != null && file.exists()) {
            if (file.isFile) {
                return file.delete()
            }
            val listFiles = file.listFiles()
            // When listFiles returns null, the method returns true without deleting the directory
            // itself.
            if (listFiles == null) {
                return true
            }
            for (child in listFiles) {
                if (!deleteRecursively(child)) {
                    return false
                }
            }
            return file.delete()
        }
        return true
    }

    // Walks the semantics tree and reports every visible node that can be scrolled
    @JvmStatic
    fun visitScrollableNodes(node: g1.n_2, depth: Int, callback: (Any?) -> Unit) {
        // Uses an explicit stack for one level of the tree and recursion for each scrollable node
        // found. The depth therefore rises only at scrollable nodes: a scrollable node inside the
        // given node is reported at depth + 1, and one nested inside that at depth + 2.
        val stack = p0.e_2(arrayOfNulls<g1.n_2>(16))
        var children = node.g(false, false)
        while (true) {
            // Appends the current children at the end of the stack, so siblings are handled
            // last-first.
            stack.c(stack.c, children)
            while (true) {
                var size = stack.c
                if (size == 0) {
                    return
                }
                size--
                val current = stack.k(size) as g1.n_2
                val isHidden = current.isHidden
                val config = current.d
                val properties = config.a
                // Hidden nodes and nodes holding property g1.q_2.i are dropped along with their
                // whole subtree.
                if (!isHidden && !properties.c(g1.q_2.i)) {
                    val coordinator = current.c()
                        ?: throw A0.a_2.h("Expected semantics node to have a coordinator.")
                    val bounds = h0.f(coordinator).roundToIntRect()
                    // Nodes with no area are skipped together with their children. For example,
                    // bounds of (0, 0) to (100, 0) fail because the top is not less than the
                    // bottom.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        val scrollAction = config.a.g(g1.j_2.e) as Function2<*, *, *>?
                        val scrollRange = properties.g(g1.q_2.t) as g1.i_2?
                        if (scrollAction != null && scrollRange != null && ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0.0f) {
                            val nextDepth = depth + 1
                            callback.invoke(f1.j_2(current, nextDepth, bounds, coordinator))
                            visitScrollableNodes(current, nextDepth, callback)
                            // The scrollable node's subtree is covered by the recursive call, so
                            // its children are not pushed here. Pushing them would visit them
                            // twice.
                            continue
                        }
                        children = current.g(false, false)
                        break
                    }
                }
            }
        }
    }

    /**
     * Always throws IllegalArgumentException naming a parameter and method. Index 1 gives
     * companionObject of isClassCompanionObjectWithBackingFieldsInOuter, 2 gives companionObject
     * of isMappedIntrinsicCompanionObject, and 3 gives memberDescriptor of hasJvmFieldAnnotation.
     * Every other index, including 0, gives propertyDescriptor of
     * isPropertyWithBackingFieldInOuterClass.
     */
    @JvmStatic
    fun throwNotNullArgumentError(parameterIndex: Int) {
        val args = arrayOfNulls<Any>(3)
        if (parameterIndex != 1 && parameterIndex != 2) {
            if (parameterIndex != 3) {
                args[0] = "propertyDescriptor"
            } else {
                args[0] = "memberDescriptor"
            }
        } else {
            args[0] = "companionObject"
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
        if (parameterIndex != 1) {
            if (parameterIndex != 2) {
                if (parameterIndex != 3) {
                    args[2] = "isPropertyWithBackingFieldInOuterClass"
                } else {
                    args[2] = "hasJvmFieldAnnotation"
                }
            } else {
                args[2] = "isMappedIntrinsicCompanionObject"
            }
        } else {
            args[2] = "isClassCompanionObjectWithBackingFieldsInOuter"
        }
        val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
        throw IllegalArgumentException(message)
    }

    // The mask tells which of the other arguments take their default value
    @JvmStatic
    fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: Lp.a_2?): Lp.j_2 {
        var resolvedCapacity = capacity
        var overflow = onBufferOverflow
        if ((defaultsMask and 1) != 0) {
            resolvedCapacity = 0
        }
        if ((defaultsMask and 2) != 0) {
            overflow = Lp.a_2.SUSPEND
        }
        if (resolvedCapacity != -2) {
            if (resolvedCapacity != -1) {
                if (resolvedCapacity != 0) {
                    if (resolvedCapacity != Int.MAX_VALUE) {
                        // Any other capacity with SUSPEND gets Lp.j_2, and with any other policy
                        // gets v_2. For example, 5 with DROP_LATEST gives v_2(5, DROP_LATEST).
                        if (overflow == Lp.a_2.SUSPEND) {
                            return Lp.j_2(resolvedCapacity)
                        }
                        return v_2(resolvedCapacity, overflow)
                    }
                    return Lp.j_2(Int.MAX_VALUE)
                }
                // A rendezvous channel cannot drop elements, so a non-suspending policy turns
                // capacity 0 into a one-slot v_2 with that policy.
                if (overflow == Lp.a_2.SUSPEND) {
                    return Lp.j_2(0)
                }
                return v_2(1, overflow)
            }
            // A conflated channel accepts only SUSPEND as its input policy and is built as one
            // slot that drops the oldest element.
            if (overflow != Lp.a_2.SUSPEND) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            return v_2(1, Lp.a_2.DROP_OLDEST)
        }
        // Buffered capacity uses the default size m.b when suspending; otherwise it falls back to
        // a one-slot v_2 with the given policy.
        if (overflow == Lp.a_2.SUSPEND) {
            return Lp.j_2(m.b)
        }
        return v_2(1, overflow)
    }

    /**
     * Draws one favourite-brand cell as a G4.v_2.b surface sized from the theme. Each missing
     * theme value falls back to 0 for width, elevation and corner radius, and to "#FFFFFF" for the
     * background colour string. The restart lambda stored at the end captures the theme and the
     * original changed flags.
     */
    @JvmStatic
    fun favouriteBrandCell(theme: FavouriteBrandsTheme?, composer: n0.l, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.a0(-1621880184)
        // Sets bit 4 when composerImpl.i reports the theme as changed and bit 2 otherwise, then
        // merges the caller's flags.
        val dirty = (if (composerImpl.i(theme)) 4 else 2) or changed
        // The body runs unless the two low bits equal exactly 2, meaning the theme is known to be
        // unchanged, and P agrees to skip; a skipped call goes to S() instead.
        if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
            val fillModifier = androidx.compose.foundation.layout.d_2.c(o_2.a, 1.0f)
            val imageWidth = theme?.list?.cell?.image?.width
            val width: Float = imageWidth?.toFloat() ?: 0f
            val sizedModifier = androidx.compose.foundation.layout.d_2.t(fillModifier, width)
            val elevation: Float = theme?.list?.cell?.elevation?.toFloat() ?: 0f
            val cornerRadius: Float = theme?.list?.cell?.borderStyle?.cornerRadius?.toFloat() ?: 0f
            val shape = Y.i_2.b(cornerRadius)
            val backgroundColor = theme?.backgroundColor ?: "#FFFFFF"
            // s6.d_2.r receives the background string together with -16777216 as its other
            // argument. The elevation is passed straight through, and 1572864 and 24 are the flag
            // arguments for this call.
            G4.v_2.b(sizedModifier, shape, L_2.c(s6.d_2.r(-16777216, backgroundColor)), 0L, null, elevation,
                v0.d_2.d(2020038763, xf.a_2(theme), composerImpl), composerImpl, 1572864, 24)
        } else {
            composerImpl.S()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = xf.a_2(theme, changed)
        }
    }

    /**
     * Draws a minus button, a clickable quantity label and a plus button inside a row, unless the
     * cart's gift details ask for the picker to be hidden. Each click lambda is cached in the
     * composer and rebuilt only when its inputs change. The restart lambda re-invokes the method
     * with the same arguments.
     */
    @JvmStatic
    fun quantityPicker(
        modifier: z0.r_2?,
        state: ProductState,
        onQuantityUpdated: Function2<*, *, *>,
        onNumberPickerClicked: Function1<*, *>,
        composer: n0.l,
        changed: Int,
    ) {
        val composerImpl = composer as p_2
        composerImpl.a0(-807696776)
        // Packs one changed-flag pair per parameter: modifier 4/2, state 32/16, onQuantityUpdated
        // 256/128 and onNumberPickerClicked 2048/1024.
        val dirty = changed or (if (composerImpl.g(modifier)) 4 else 2) or (if (composerImpl.i(state)) 32 else 16) or
            (if (composerImpl.i(onQuantityUpdated)) 256 else 128) or (if (composerImpl.i(onNumberPickerClicked)) 2048 else 1024)
        // 0x493 keeps the low bit and the lower bit of each pair. The body can be skipped only
        // when this equals 1170 (1024 + 128 + 16 + 2), that is, when all four parameters are
        // reported unchanged.
        if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
            // When there is no cart info the quantity defaults to 1. A null hide flag leaves the
            // picker shown, because only an explicit true hides it.
            val quantity = state.cartInfo?.quantity ?: 1
            val pickerTheme = pj.a_2.g
            val hidden = state.cartInfo?.giftDetails?.quantityPicker?.hide == true
            if (!hidden) {
                composerImpl.Y(-1687344263)
                val rowModifier = w.d_2.o(ri.c_2.a(y7.e_2.x0(modifier, pickerTheme.padding), pickerTheme.borderStyle),
                    pickerTheme.backgroundColor, L_2.a)
                val alignment = z0.c_2.k
                val measurePolicy = z0_2.a(P.m.g, alignment, composerImpl, 54)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = z0.a_2.c(composerImpl, rowModifier)
                val nodeFactory = Y0.j_2.b
                // If the composer is inserting, a new node is created from nodeFactory; otherwise
                // the existing one is reused. The measure policy, locals and modifier are then
                // written to it in a fixed order.
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                n0.b_2.A(measurePolicy, Y0.j_2.f, composerImpl)
                n0.b_2.A(localMap, Y0.j_2.e, composerImpl)
                val setCompositeKey = Y0.j_2.g
                // The composite key is written only on insertion or when the stored key differs,
                // so unchanged recompositions skip that write.
                if (composerImpl.O || composerImpl.M() != compositeKey) {
                    A0.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                n0.b_2.A(materializedModifier, Y0.j_2.d, composerImpl)
                val minus = pickerTheme.minus
                // 0x380 isolates onQuantityUpdated's flag pair, and a value of 256 means that
                // callback changed.
                val quantityUpdatedBits = dirty and 0x380
                val invalidateMinus = (quantityUpdatedBits == 256) or composerImpl.i(state) or composerImpl.e(quantity)
                // The minus lambda is rebuilt when the callback, the state or the quantity
                // changed, or when the slot is still empty; otherwise the remembered lambda is
                // reused.
                var onMinusClick = composerImpl.M()
                val empty = n0.k_2.a
                if (invalidateMinus || onMinusClick === empty) {
                    // The minus and plus lambdas both wrap onQuantityUpdated, state and quantity
                    // through Ch.i_2; they differ only in the last argument, 2 here and 3 for
                    // plus.
                    onMinusClick = Ch.i_2(onQuantityUpdated, state, quantity, 2)
                    composerImpl.j0(onMinusClick)
                }
                ni.a_2.d(null, null, 0, 0, "-", minus, null, null, onMinusClick as Function0<*>, null, false, 0, null,
                    composerImpl, 24576, 6, 31439)
                val quantityText = quantity.toString()
                val quantityTheme = pickerTheme.quantity
                val pickerChanged = (dirty and 0x1c00) == 2048
                val invalidatePicker = composerImpl.i(state) or pickerChanged
                var onPickerClick = composerImpl.M()
                if (invalidatePicker || onPickerClick === empty) {
                    onPickerClick = Ah.d_2(onNumberPickerClicked, state, 6)
                    composerImpl.j0(onPickerClick)
                }
                val pickerClick = onPickerClick as Function0<*>
                // Only the quantity label is clickable through the modifier, and it calls
                // onNumberPickerClicked via the cached lambda.
                ni.a_2.d(androidx.compose.foundation.a_2.e(o_2.a, false, null, pickerClick, 7), null, 0, 0, quantityText,
                    quantityTheme, null, null, null, null, false, 0, null, composerImpl, 0, 6, 31694)
                val plus = pickerTheme.plus
                val plusChanged = quantityUpdatedBits == 256
                val invalidatePlus = composerImpl.i(state) or plusChanged or composerImpl.e(quantity)
                var onPlusClick = composerImpl.M()
                if (invalidatePlus || onPlusClick === empty) {
                    onPlusClick = Ch.i_2(onQuantityUpdated, state, quantity, 3)
                    composerImpl.j0(onPlusClick)
                }
                ni.a_2.d(null, null, 0, 0, "+", plus, null, null, onPlusClick as Function0<*>, null, false, 0, null,
                    composerImpl, 24576, 6, 31439)
                // This call closes the row node's group, passing true where the other group ends
                // pass false.
                composerImpl.p(true)
            } else {
                composerImpl.Y(-1688480630)
            }
            composerImpl.p(false)
        } else {
            composerImpl.S()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = Af.d_2(changed, 2, modifier, state, onQuantityUpdated, onNumberPickerClicked)
        }
    }

    /**
     * Shows the wishlist by delegating to one of two composables. For the Einstein style, eh.a_2.a
     * gets only the theme, buttonLinker and the continue-shopping callback; every other style
     * passes all parameters to fh.a_2.a. The changed flags are regrouped so that each callee
     * parameter gets its own 3-bit slot.
     */
    @JvmStatic
    fun wishlistScreen(
        selectedStyle: VennStyles,
        theme: WishlistTheme?,
        state: ch.f_2,
        customer: Customer?,
        buttonLinker: Function1<*, *>,
        onContinueShoppingClicked: Function0<*>,
        onProductClicked: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        onOpenButtonLinkerClicked: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        goToChooseProductBundle: Function1<*, *>,
        goToQuickAdd: Function1<*, *>,
        composer: n0.l,
        changed: Int,
    ) {
        val composerImpl = composer as p_2
        composerImpl.a0(360693382)
        // selectedStyle is compared by ordinal, so two equal enum values always count as
        // unchanged.
        val dirty1 = changed or (if (composerImpl.e(selectedStyle.ordinal)) 4 else 2)
        val dirty2 = dirty1 or (if (composerImpl.i(theme)) 32 else 16)
        val dirty3 = dirty2 or (if (composerImpl.i(state)) 256 else 128)
        val dirty4 = dirty3 or (if (composerImpl.i(customer)) 2048 else 1024)
        val dirty = dirty4 or (if (composerImpl.i(buttonLinker)) 16384 else 8192) or
            (if (composerImpl.i(onContinueShoppingClicked)) 131072 else 65536) or
            (if (composerImpl.i(onProductClicked)) 1048576 else 524288) or
            (if (composerImpl.i(onAddToWishlistClicked)) 8388608 else 4194304) or
            (if (composerImpl.i(onAddToBasketClicked)) 67108864 else 33554432) or
            (if (composerImpl.i(onSubscribeToRestockNotification)) 536870912 else 268435456)
        val dirtyExtra = (if (composerImpl.i(onQuantityUpdated)) 4 else 2) or
            (if (composerImpl.i(onOpenButtonLinkerClicked)) 32 else 16) or
            (if (composerImpl.i(onNumberPickerClicked)) 256 else 128) or
            (if (composerImpl.i(goToChooseProductBundle)) 2048 else 1024) or
            (if (composerImpl.i(goToQuickAdd)) 16384 else 8192)
        // The masks keep the lower bit of each pair in both flag words. Skipping requires
        // 306783378 and 9362, meaning every one of the fifteen parameters reported unchanged.
        if (composerImpl.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x2493) != 9362)) {
            when (selectedStyle) {
                VennStyles.Einstein -> {
                    composerImpl.Y(-1265985054)
                    val shifted = dirty shr 9
                    // The shifts move each flag pair into the callee's slots. For example, theme's
                    // 32/16 shifted right by 3 becomes 4/2 in slot 0, buttonLinker's 16384 shifted
                    // right by 9 becomes 32 in slot 1, and onContinueShoppingClicked's 131072
                    // becomes 256 in slot 2.
                    eh.a_2.a(theme, buttonLinker, onContinueShoppingClicked, composerImpl,
                        ((dirty shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380))
                    composerImpl.p(false)
                }
                else -> {
                    composerImpl.Y(-1265977941)
                    val shifted = dirty shr 6
                    val extraShifted = dirtyExtra shl 24
                    // customer's pair, 2048/1024, already sits in the callee's fourth slot and is
                    // kept by dirty and 0x1c00. onQuantityUpdated and onOpenButtonLinkerClicked
                    // move up by 24 bits into slots 8 and 9. The last three callbacks go into the
                    // second flag word after a shift right by 6.
                    fh.a_2.a(theme, state, buttonLinker, customer, onProductClicked, onAddToWishlistClicked,
                        onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
                        onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd,
                        composerImpl,
                        ((dirty shr 3) and 0x7e) or (shifted and 0x380) or (dirty and 0x1c00) or (0xe000 and shifted) or
                            (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000) or
                            (0xe000000 and extraShifted) or (extraShifted and 0x70000000),
                        (dirtyExtra shr 6) and 0x3fe)
                    composerImpl.p(false)
                }
            }
        } else {
            composerImpl.S()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = Yg.g_2(selectedStyle, theme, state, customer, buttonLinker, onContinueShoppingClicked,
                onProductClicked, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
                onQuantityUpdated, onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle,
                goToQuickAdd, changed)
        }
    }

    // Poly1305 one-time authenticator with 26-bit limbs
    @JvmStatic
    fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
        if (key.size != 32) {
            throw IllegalArgumentException("The key length in bytes must be 32.")
        }
        // Clamped r split into limbs
        val r0 = readUInt32LE(key, 0) and 0x3ffffffL
        // Overlapping 4-byte reads at offsets 3, 6, 9 and 12, with shifts of 2, 4, 6 and 8, give
        // the windows starting at bits 26, 52, 78 and 104. For example, offset 3 is bit 24, and a
        // shift of 2 more lands on bit 26.
        val r1 = (readUInt32LE(key, 3) shr 2) and 0x3ffff03L
        val r2 = (readUInt32LE(key, 6) shr 4) and 0x3ffc0ffL
        val r3 = (readUInt32LE(key, 9) shr 6) and 0x3f03fffL
        val r4 = (readUInt32LE(key, 12) shr 8) and 0xfffffL
        // The limbs of r are multiplied by 5 because 2^130 is congruent to 5 modulo the prime, so
        // product terms above bit 130 fold back down once multiplied by 5.
        val s1 = r1 * 5L
        val s2 = r2 * 5L
        val s3 = r3 * 5L
        val s4 = r4 * 5L
        val block = ByteArray(17)
        var acc1 = 0L
        var acc2 = 0L
        var acc3 = 0L
        var acc4 = 0L
        var acc0 = 0L
        var offset = 0
        while (offset < data.size) {
            var length = Math.min(16, data.size - offset)
            System.arraycopy(data, offset, block, 0, length)
            // A byte of 1 is placed just after the message bytes. For a full block it lands in
            // block[16] and becomes bit 128 of m4. A shorter block keeps the 1 inside its 16 bytes
            // and zeroes the rest, including block[16]. A 20-byte input gives one full block and
            // then 4 bytes followed by 0x01.
            block[length] = 1
            if (length != 16) {
                length++
                Arrays.fill(block, length, 17, 0.toByte())
            }
            val m0 = acc0 + (readUInt32LE(block, 0) and 0x3ffffffL)
            val m1 = acc1 + ((readUInt32LE(block, 3) shr 2) and 0x3ffffffL)
            val m2 = acc2 + ((readUInt32LE(block, 6) shr 4) and 0x3ffffffL)
            val m3 = acc3 + ((readUInt32LE(block, 9) shr 6) and 0x3ffffffL)
            val m4 = acc4 + (((readUInt32LE(block, 12) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
            // Each limb stays near 2^26 and each multiplier is below 5 * 2^26, so every product is
            // under about 2^55 and the five-term sums fit easily in a Long.
            val d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
            val d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 shr 26)
            val d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 shr 26)
            val d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 shr 26)
            val d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 shr 26)
            acc4 = d4 and 0x3ffffffL
            // The carry out of the top limb is multiplied by 5 and folded into limb 0. The carry
            // from that addition goes into limb 1, which keeps the accumulator close to 130 bits
            // for the next block.
            val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
            offset += 16
            acc2 = d2 and 0x3ffffffL
            acc3 = d3 and 0x3ffffffL
            acc0 = carry and 0x3ffffffL
            acc1 = (d1 and 0x3ffffffL) + (carry shr 26)
        }
        // Fully carry the accumulator
        val carry2 = acc2 + (acc1 shr 26)
        val q2 = carry2 and 0x3ffffffL
        val carry3 = acc3 + (carry2 shr 26)
        val q3 = carry3 and 0x3ffffffL
        val carry4 = acc4 + (carry3 shr 26)
        val q4 = carry4 and 0x3ffffffL
        val carry0 = (carry4 shr 26) * 5L + acc0
        val q0 = carry0 and 0x3ffffffL
        val q1 = (acc1 and 0x3ffffffL) + (carry0 shr 26)
        // Compute accumulator - p and pick it when it is not negative
        val t0 = q0 + 5L
        val t1 = q1 + (t0 shr 26)
        val t2 = q2 + (t1 shr 26)
        val t3 = q3 + (t2 shr 26)
        val t4 = q4 + (t3 shr 26) - 67108864L
        // The arithmetic shift turns the sign of t4 into either all ones or all zeros. The masks
        // below then choose between h and h - p without branching.
        val keepAccumulator = t4 shr 63
        val keepReduced = keepAccumulator.inv()
        val mixed1 = (q1 and keepAccumulator) or (t1 and 0x3ffffffL and keepReduced)
        val mixed2 = (q2 and keepAccumulator) or (t2 and 0x3ffffffL and keepReduced)
        val mixed3 = (q3 and keepAccumulator) or (t3 and 0x3ffffffL and keepReduced)
        // Add s and serialize
        val out0 = readUInt32LE(key, 16) +
            (((q0 and keepAccumulator) or (t0 and 0x3ffffffL and keepReduced) or (mixed1 shl 26)) and 0xffffffffL)
        val out1 = readUInt32LE(key, 20) + (((mixed1 shr 6) or (mixed2 shl 20)) and 0xffffffffL) + (out0 shr 32)
        val out2 = readUInt32LE(key, 24) + (((mixed2 shr 12) or (mixed3 shl 14)) and 0xffffffffL) + (out1 shr 32)
        val out3 = (readUInt32LE(key, 28) +
            (((mixed3 shr 18) or (((q4 and keepAccumulator) or (t4 and keepReduced)) shl 8)) and 0xffffffffL) +
            (out2 shr 32)) and 0xffffffffL
        val mac = ByteArray(16)
        writeUInt32LE(mac, 0, out0 and 0xffffffffL)
        writeUInt32LE(mac, 4, out1 and 0xffffffffL)
        writeUInt32LE(mac, 8, out2 and 0xffffffffL)
        writeUInt32LE(mac, 12, out3)
        return mac
    }

    /**
     * Reads four bytes as an unsigned little-endian value. For example, bytes 01 02 03 04 give
     * 0x04030201. Masking with 0xffffffffL keeps a high byte of 0x80 or more from making the Long
     * negative.
     */
    @JvmStatic
    fun readUInt32LE(bytes: ByteArray, offset: Int): Long {
        val low = (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16)
        return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
    }

    @JvmStatic
    fun getAnimationResourceId(attribute: Int, context: Context): Int {
        // Looks up a single attribute in the platform Animation.Activity style and returns -1 when
        // it has no resource. The typed array is recycled right after the read, so it must not be
        // used afterwards.
        val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
        val resourceId = array.getResourceId(0, -1)
        array.recycle()
        return resourceId
    }

    /**
     * Writes the low 32 bits of value as four little-endian bytes and ignores higher bits. For
     * example, 0x04030201 becomes 01 02 03 04 at offsets 0 to 3.
     */
    @JvmStatic
    fun writeUInt32LE(bytes: ByteArray, offset: Int, value: Long) {
        var remaining = value
        var index = 0
        while (index < 4) {
            bytes[offset + index] = (0xffL and remaining).toInt().toByte()
            index++
            remaining = remaining shr 8
        }
    }

    /**
     * Holds the method set built by loadReflectionCache; null means the lookup has not run yet.
     */
    @JvmField
    var kotlinReflectCache: O4.i_2? = null

    const val EMPTY_FLAGS: Int = 0
    const val EMPTY_MASK: Int = 0
}
