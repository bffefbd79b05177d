/*
 * Runs one of five deferred computations chosen by kind when the object is invoked, casting the
 * untyped target, context and owner slots to whatever that branch expects, so a kind paired with
 * the wrong slot types fails with a ClassCastException only at invoke time. Branches 1 and 2 run
 * side effects and return Unit, while the others return a computed value. The secondary
 * constructor always selects kind 0.
 */
package app.tasks

import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.theme.base.LinkConfigType
import app.plp.gallery.ScrollToNextPage
import uo.y0_2
import java.io.ByteArrayInputStream

/** Deferred computations, selected by [kind]. */
class LazyTypeTask(
    val target: Any?,
    val context: Any?,
    val owner: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * The parameters arrive as owner, target, context but are passed on as target, context, owner,
     * so each lands in the slot branch 0 reads it from.
     */
    constructor(owner: Do.i_2, target: tp.n_2, context: Ao.T_2) : this(target, context, owner, 0)

    override fun invoke(): Any? = when (kind) {
        0 -> Do.h_2(owner as Do.i_2, target as tp.n_2, context as Ao.T_2)
        1 -> {
            // The page scroll is built from context and owner and handed to receiver target with
            // two nulls and the constant 3; the call's result is discarded in favour of Unit.
            Jp.F_2.B(
                target as Jp.C_2,
                null,
                null,
                ScrollToNextPage(context as V.J_2, owner as List<Nothing>, null),
                3,
            )
            Unit
        }
        2 -> {
            val track = context as ko.m
            val reward = target as LoyaltyReward
            // Only LoyaltyLion links act; a null link or any other link type makes this branch do
            // nothing.
            if (reward.link?.type == LinkConfigType.LoyaltyLion) {
                // An empty payload opens the loyalty dashboard inside the wallet.
                if (reward.link?.payload == "") {
                    track.invoke(
                        v1.a_2.b(owner as String, "/loyalty-lion/dashboard"),
                        true,
                        "Wallet",
                        true,
                    )
                } else {
                    // A non-empty payload is passed through unchanged with a null section name,
                    // and a null payload does nothing.
                    reward.link?.payload?.let { track.invoke(it, true, null, true) }
                }
            }
            Unit
        }
        3 -> {
            val parser = target as ep.u_2
            val stream = context as ByteArrayInputStream
            val registry = ((owner as sp.o_2).b.b as qp.j_2).p
            (parser as ep.b_2).b(stream, registry)
        }
        else -> {
            val klass = target as up.x_2
            val name = context as uo.x_2
            val javaClass = owner as uo.A_2
            val supertype = klass.H().b()
            // Throws when the supertype is not a class, or when no Java class can be found for it.
            val rawSupertype = supertype as? Ao.f_2 ?: throw Jp.E_2("Supertype not a class: $supertype")
            val supertypeJavaClass = y0_2.k(rawSupertype) ?: throw Jp.E_2("Unsupported superclass of $name: $supertype")
            when {
                // When the direct Java superclass matches, its generic form is returned so that
                // type arguments are kept; otherwise the interfaces are searched.
                javaClass.b.superclass == supertypeJavaClass -> javaClass.b.genericSuperclass!!
                else -> {
                    // A negative index means the supertype is among neither the superclass nor the
                    // interfaces.
                    val i = kotlin.collections.x_2.E(supertypeJavaClass, javaClass.b.interfaces).also { index ->
                        if (index < 0) {
                            throw Jp.E_2("No superclass of $name in Java reflection for $supertype")
                        }
                    }

                    // Java reflection lists genericInterfaces in the same order as interfaces, so
                    // the index found above picks the matching generic type.
                    javaClass.b.genericInterfaces[i]!!
                }
            }
        }
    }
}
