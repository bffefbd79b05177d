/*
 * Runs one of five deferred computations chosen by kind when the object is invoked, casting the
 * untyped target, context and owner slots to whatever that branch expects, so a kind paired with
 * the wrong slot types fails with a ClassCastException only at invoke time. Branches 1 and 2 run
 * side effects and return Unit, while the others return a computed value. The secondary
 * constructor always selects kind 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tasks

import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.theme.base.LinkConfigType
import app.plp.gallery.ScrollToNextPage
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kreflectlambdas.memberScopeExtensionRegistry
import kreflectlambdas.typeParameterTypeConstructor
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.toJavaClass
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
    constructor(owner: AbstractTypeParameterDescriptor, target: StorageManager, context: SupertypeLoopChecker) : this(target, context, owner, 0)

    override fun invoke(): Any? = when (kind) {
        0 -> typeParameterTypeConstructor(owner as AbstractTypeParameterDescriptor, target as StorageManager, context as SupertypeLoopChecker)
        1 -> {
            // The page scroll is built from context and owner and launched in scope target with
            // the default context and start; the launched job is discarded in favour of Unit.
            (target as CoroutineScope).launch {
                ScrollToNextPage(context as PagerState, owner as List<Nothing>)()
            }
            Unit
        }
        2 -> {
            val track = context as Function4<Any?, Any?, Any?, Any?, Any?>
            val reward = target as LoyaltyReward
            // Only LoyaltyLion links act; a null link or any other link type makes this branch do
            // nothing.
            if (reward.link?.type == LinkConfigType.LoyaltyLion) {
                // An empty payload opens the loyalty dashboard inside the wallet.
                if (reward.link?.payload == "") {
                    track.invoke(
                        (owner as String) + "/loyalty-lion/dashboard",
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
            val parser = target as Parser<*>
            val stream = context as ByteArrayInputStream
            val registry = memberScopeExtensionRegistry(owner!!)
            (parser as AbstractParser<*>).parseDelimitedFrom(stream, registry)
        }
        else -> {
            val klass = target as KotlinType
            val name = context as KClassImpl<*>.Data
            val javaClass = owner as KClassImpl<*>
            val supertype = klass.constructor.declarationDescriptor
            // Throws when the supertype is not a class, or when no Java class can be found for it.
            val rawSupertype = supertype as? ClassDescriptor ?: throw KotlinReflectionInternalError("Supertype not a class: $supertype")
            val supertypeJavaClass = rawSupertype.toJavaClass() ?: throw KotlinReflectionInternalError("Unsupported superclass of $name: $supertype")
            when {
                // When the direct Java superclass matches, its generic form is returned so that
                // type arguments are kept; otherwise the interfaces are searched.
                javaClass.jClass.superclass == supertypeJavaClass -> javaClass.jClass.genericSuperclass!!
                else -> {
                    // A negative index means the supertype is among neither the superclass nor the
                    // interfaces.
                    val i = javaClass.jClass.interfaces.indexOf(supertypeJavaClass).also { index ->
                        if (index < 0) {
                            throw KotlinReflectionInternalError("No superclass of $name in Java reflection for $supertype")
                        }
                    }

                    // Java reflection lists genericInterfaces in the same order as interfaces, so
                    // the index found above picks the matching generic type.
                    javaClass.jClass.genericInterfaces[i]!!
                }
            }
        }
    }
}
