/*
 * Bridge (kotlin-reflect internals): a DescriptorRendererOptionsImpl option, the vetoable observable
 * property its private property(value) builds (refuses changes once the options are locked), under
 * the name the lambdas R8 merged into app.bundle.DispatchLambda use.
 */
package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
import privateaccess.declaredMethod

typealias ObservableValue = ReadWriteProperty<DescriptorRendererOptionsImpl, Any?>

/** A new option of [owner] holding [value] (kind 2 of R8's merged property class: the vetoable one). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ObservableValue(kind: Int, value: Any?, owner: DescriptorRendererOptionsImpl): ObservableValue =
    declaredMethod(DescriptorRendererOptionsImpl::class.java, "property", Any::class.java).invoke(owner, value) as ObservableValue
