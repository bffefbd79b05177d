/*
 * Holds many unrelated deferred computations behind one function object, with kind choosing the
 * branch and receiver and argument cast to the types that branch needs. Many branches simply
 * forward argument to a callback held in receiver and return Unit. Others resolve reflective or
 * descriptor data: matching a member by JVM signature, building type projections, or rendering an
 * annotation as text. Because both slots are untyped, a kind paired with the wrong values only
 * fails when invoke runs.
 */
package app.tasks

import app.bundle.DispatchLambda
import linking.ButtonLinker
import app.callbacks.CallbackLambda
import app.links.AppNavigator
import app.plp.gallery.ScrollToPreviousPage
import app.storelocation.ui.StoreLocatorViewModel
import app.ui.compose2.TypeArgumentResolver
import filter.FilterGroupState
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.KSerializer
import kotlin.reflect.KTypeProjection
import n0.a0_2
import uo.n0_2
import uo.o0_2
import uo.w0_2
import up.b0_2

/** Deferred computations, selected by [kind]. */
class ComputeTask(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * Reorders argument, receiver, kind into the primary constructor's kind, receiver, argument
     * order.
     */
    constructor(argument: Do.o_2, receiver: Any?, kind: Int) : this(kind, receiver, argument)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val attributes = up.J_2.c
            val lookup = (argument as Do.i_2).q()
            up.c_2.u(
                emptyList(),
                np.j_2(tp.k_2.e, DispatchLambda(this, 7)),
                attributes,
                lookup,
                false,
            )
        }
        1 -> {
            val result = Ep.g_2()
            // Produces one element per query of argument, in query order, each applied to the
            // receiver.
            for (query in (argument as Do.w_2).h()) result.add(query.e_4(receiver as up.W_2))
            result
        }
        2 -> {
            val info = receiver as Do.T_2
            val builder = argument as Do.j_2
            val function = builder as Do.w_2
            val classDescriptor = info.F
            val result = Do.T_2(
                info.E,
                info.F,
                builder,
                info,
                (builder as Bo.b_2).annotations,
                function.b(),
                (classDescriptor as Do.o_2).d(),
            )
            val deserialized = classDescriptor as sp.s
            // With no F1 value there is no path, and the branch returns null without configuring
            // the object it just built.
            val path = if (deserialized.F1() == null) null else up.W_2.d(deserialized.G1())
            if (path == null) {
                null
            } else {
                val owner = classDescriptor as Do.e_2
                // The new object takes the path applied to the optional function.k and to every
                // parameter, and its modality is fixed to FINAL.
                result.K1(
                    null,
                    function.k?.e(path),
                    function.C0().map { parameter -> parameter.e(path) },
                    owner.j(),
                    info.E(),
                    info.h!!,
                    Ao.A_2.FINAL,
                    owner.g,
                )
                result
            }
        }
        3 -> {
            ButtonLinker.openLink(receiver as ButtonLinker, argument as LinkConfig)
            Unit
        }
        4 -> {
            AppNavigator.openCategory(receiver as AppNavigator, argument as String)
            Unit
        }
        5 -> {
            val context = receiver as O4.n_2
            val javaClass = argument as Oo.b_2
            (context.b as Qo.a_2).o.f().j(javaClass.a).i()
        }
        // Kinds 6 and 7 make the same call; kind 6 reads the annotations from its argument, while
        // kind 7 receives the annotations directly.
        6 -> {
            val context = receiver as O4.n_2
            val annotations = (argument as Ao.h_2).annotations
            (context.b as Qo.a_2).q.b((context.d as Vn.l).value as No.t_2, annotations)
        }
        7 -> {
            val context = receiver as O4.n_2
            val annotations = argument as Bo.j_2
            (context.b as Qo.a_2).q.b((context.d as Vn.l).value as No.t_2, annotations)
        }
        8 -> {
            val resolver = receiver as Qo.d_2
            val javaClass = argument as Go.x_2
            Ro.p_2(resolver.a, javaClass)
        }
        // Kinds 9, 11, 14, 16, 21 and the else branch each hand the argument to a receiver
        // callback and return Unit.
        9 -> {
            (receiver as (FilterGroupState) -> Unit).invoke(argument as FilterGroupState)
            Unit
        }
        10 -> {
            val finder = ((receiver as O4.n_2).b as Qo.a_2).b
            val packageFqName = (argument as Ro.u_2).o.f
            // The finder knows no class names for any package.
            null
        }
        11 -> {
            (receiver as (StoreLocationResponse) -> Unit).invoke(argument as StoreLocationResponse)
            Unit
        }
        12 -> {
            E0.j_2.a(receiver as E0.j_2)
            (argument as a0_2).value = false
            Unit
        }
        13 -> {
            // Only an explicit false disables moving the camera.
            if ((receiver as StoreLocatorViewModel).locationEnabled.d() != false) {
                // Nothing moves when the current position is unknown.
                receiver.getCurrentLatLng()?.let { latLng ->
                    (argument as x9.d_2).a(y7.e_2.v0(latLng))
                }
            }
            Unit
        }
        14 -> {
            (receiver as (ProductState) -> Unit).invoke(argument as ProductState)
            Unit
        }
        15 -> {
            // Mirrors the forward page scroll of LazyTypeTask kind 1, but builds
            // ScrollToPreviousPage with only one extra value.
            Jp.F_2.B(
                receiver as Jp.C_2,
                null,
                null,
                ScrollToPreviousPage(argument as V.J_2, null),
                3,
            )
            Unit
        }
        16 -> {
            (receiver as (ProductVariationState) -> Unit).invoke(argument as ProductVariationState)
            Unit
        }
        17 -> {
            // The serializer is produced by the function stored on the receiver and is then
            // wrapped before being returned.
            val serializer = ((receiver as io.sentry.internal.debugmeta.c_2).b as (ro.d_2) -> Any?)
                .invoke(argument as ro.d_2) as KSerializer<*>
            Zp.k_2(serializer)
        }
        // The tier's link may be null and is still passed to the callback.
        18 -> {
            (receiver as (LinkConfig?) -> Unit).invoke((argument as TierPointsRequirements).link)
            Unit
        }
        19 -> {
            val track = receiver as j1.f_2
            val ping = argument as ko.m
            val onClick = CallbackLambda(ping, 22)
            (track.b(0, 0).firstOrNull() as j1.d_2?)?.let { item ->
                onClick.invoke(item.a)
            }
            Unit
        }
        // Passes the product id with a null second argument, and the callback's result is
        // discarded.
        20 -> {
            (receiver as (Any?, Any?) -> Any?).invoke((argument as RelatedProduct).productId, null)
            Unit
        }
        21 -> {
            (receiver as (String) -> Unit).invoke(argument as String)
            Unit
        }
        22 -> {
            val owner = receiver as qp.C_2
            val proto = argument as Yo.T_2
            val context = owner.a
            (context.b as qp.j_2).e.d(proto, context.c as ap.g_2)
        }
        23 -> {
            val descriptor = receiver as sp.h_2
            val proto = argument as Yo.v_2
            kotlin.collections.CollectionsKt.C0((descriptor.l.b as qp.j_2).e.p(descriptor.v, proto))
        }
        24 -> {
            val lookup = receiver as uo.H_2
            val resourcePath = argument as String
            val elementLookup = lookup.g
            val descriptor = lookup.h
            val members: Iterable<*>
            val matching: List<Any?>
            // "<init>" is the JVM name for constructors, so constructors are compared by signature
            // while every other name is first used to look members up.
            if (resourcePath == "<init>") {
                members = kotlin.collections.CollectionsKt.C0(elementLookup.k())
                matching = members.filter { member ->
                    val constructor = member as Ao.k_2
                    val memberSignature = if (constructor.m0()) {
                        if (gp.f_2.d(constructor.g())) {
                            val descriptor2 = w0_2.c(constructor).o()
                            // For constructors that pass both checks, the descriptor must contain
                            // "constructor-impl" and end with ")V", or require throws
                            // IllegalArgumentException with this message.
                            require(
                                kotlin.text.A_2.r(descriptor2, "constructor-impl", false) &&
                                    kotlin.text.A_2.i(descriptor2, ")V", false),
                            ) {
                                "Invalid signature of $constructor: $descriptor2"
                            }
                            // The descriptor is rebuilt from its own text, "V" and a string taken
                            // from the constructor's g() before it is compared with the expected
                            // descriptor.
                            kotlin.text.StringsKt.T(descriptor2, "V") + cp.b_2.b(kp.d_2.f(constructor.g())!!.b())
                        } else {
                            w0_2.c(constructor).o()
                        }
                    } else {
                        w0_2.c(constructor).o()
                    }
                    memberSignature == descriptor
                }
            } else {
                // Other members are looked up by name and kept only when their JVM signature
                // equals the expected descriptor exactly.
                members = elementLookup.l(dp.e_2.e(resourcePath))
                matching = members.filter { item ->
                    w0_2.c(item as Ao.v_2).o() == descriptor
                }
            }
            // Exactly one match is required; zero or several matches throw, and the message lists
            // every candidate, or says "no members found" when the lookup returned nothing.
            if (matching.size != 1) {
                val stringDescriptors = members.joinToString("\n", transform = uo.b_2.j as (Any?) -> CharSequence)
                throw Jp.E_2("Function '$resourcePath' (JVM signature: $descriptor) not resolved in $elementLookup:" + if (stringDescriptors.isEmpty()) " no members found" else "\n$stringDescriptors")
            }
            matching.first() as Ao.v_2
        }
        // Converts each of removal's arguments into a KTypeProjection in argument order, and
        // returns an empty list when there are none.
        25 -> {
            val removal = receiver as o0_2
            val enqueue = argument as (() -> Any?)?
            val enqueueLater = removal.a.C()
            when {
                enqueueLater.isEmpty() -> emptyList()
                else -> {
                    // Created once before mapping, so every argument's TypeArgumentResolver shares
                    // the same instance.
                    val removeNow = Vn.m.a(Vn.n_2.PUBLICATION, n0_2(removal, 1))

                    enqueueLater.mapIndexed { index, retry ->
                        when {
                            retry.c() -> KTypeProjection.STAR
                            else -> {
                                val type = o0_2(
                                    retry.b(),
                                    when (enqueue) {
                                        // Without an enqueue function, no resolver is attached to
                                        // the argument types.
                                        null -> null
                                        else -> TypeArgumentResolver(removal, index, removeNow)
                                    },
                                )
                                // The variance ordinal chooses the projection: for example,
                                // ordinal 1 gives contravariant(type) and ordinal 2 gives
                                // covariant(type), while any other value beyond 0 throws.
                                when (retry.a().ordinal) {
                                    0 -> KTypeProjection.invariant(type)
                                    1 -> KTypeProjection.contravariant(type)
                                    2 -> KTypeProjection.covariant(type)
                                    else -> throw Vn.o_2(0)
                                }
                            }
                        }
                    }
                }
            }
        }
        26 -> (receiver as vp.f_2).a((argument as up.z_2).c.invoke() as yp.d_2)
        27 -> {
            // Renders the annotation as '@' followed by the canonical class name, then the
            // rendered entries joined by ", " inside parentheses; an empty map gives "@Name()".
            val annotationClass = receiver as Class<*>
            val values = argument as Map<*, *>
            val builder = StringBuilder()
            builder.append('@')
            builder.append(annotationClass.canonicalName)
            values.entries.joinTo(builder, ", ", "(", ")", transform = vo.e_2.a as (Map.Entry<*, *>) -> CharSequence)
            builder.toString()
        }
        28 -> {
            val lazyTypes = receiver as vp.i_2
            val substitutor = argument as vp.f_2
            // A null value is treated as an empty list, so the result is then empty; otherwise
            // each item is mapped with the substitutor, keeping its order.
            val value = ((lazyTypes.e as Vn.l).value as List<*>?) ?: emptyList<Any?>()
            value.map { items -> (items as b0_2).X(substitutor) }
        }
        else -> {
            (receiver as (BrandItem) -> Unit).invoke(argument as BrandItem)
            Unit
        }
    }
}
