/*
 * Bridge (kotlin-reflect internals): library calls under the names the lambdas R8 merged into
 * app.bundle.DispatchLambda use.
 */
package helpers

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object Helpers {
    /** The extension receiver parameter of [owner] of type [type] (null when [type] is null). */
    fun createExtensionReceiverParameter(
        owner: CallableDescriptor,
        type: KotlinType?,
        annotations: Annotations,
    ): ReceiverParameterDescriptor? = DescriptorFactory.createExtensionReceiverParameterForCallable(owner, type, annotations)

    /** The value of a lazily computed delegated property, computed on first read. */
    @Suppress("UNUSED_PARAMETER")
    fun getValue(lazyValue: NotNullLazyValue<*>, property: KProperty<*>): Any? = lazyValue.invoke()
}
