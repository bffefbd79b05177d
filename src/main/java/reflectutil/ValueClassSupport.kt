/*
 * kotlin-reflect descriptor types and checks under the names of the kotlin-reflect code that R8
 * merged into app.ui.helpers.ComposeHelpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package reflectutil

import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.coerceToExpectedReceiverType
import kotlin.reflect.jvm.internal.calls.createValueClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.calls.getInlineClassUnboxMethod
import kotlin.reflect.jvm.internal.calls.toInlineClass
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * Static forwarders to kotlin-reflect's internal value-class helpers; the file's suppressions of
 * INVISIBLE_MEMBER and INVISIBLE_REFERENCE are what let these internal functions be called from
 * this package.
 */
object ValueClassSupport {
    /**
     * Delegates to toInlineClass; the nullable result is the JVM class of the value class the
     * declaration describes, or null.
     */
    @JvmStatic
    fun inlineClassOf(declaration: DeclarationDescriptor): Class<*>? = declaration.toInlineClass()

    /**
     * Returns a non-null Method, the unbox method that kotlin-reflect finds on [inlineClass] for
     * [descriptor].
     */
    @JvmStatic
    fun unboxMethodOf(inlineClass: Class<*>, descriptor: CallableMemberDescriptor): Method =
        inlineClass.getInlineClassUnboxMethod(descriptor)

    /** [caller] wrapped to box and unbox value-class arguments and results when [descriptor] needs it. */
    @JvmStatic
    fun wrapCaller(descriptor: CallableMemberDescriptor, caller: Caller<*>, isDefault: Boolean): Caller<*> =
        @Suppress("UNCHECKED_CAST")
        (caller as Caller<Member?>).createValueClassAwareCallerIfNeeded(descriptor, isDefault)

    /**
     * Returns the receiver as coerceToExpectedReceiverType adapts it for [descriptor], which may
     * differ from the value passed in.
     */
    @JvmStatic
    fun coerceReceiver(receiver: Any?, descriptor: CallableMemberDescriptor): Any? = receiver.coerceToExpectedReceiverType(descriptor)
}
