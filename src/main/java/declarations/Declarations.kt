/*
 * kotlin-reflect descriptor types and checks under the names of the kotlin-reflect code that R8
 * merged into app.ui.helpers.ComposeHelpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package declarations

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

typealias CallableDecl = CallableDescriptor
typealias ClassDecl = ClassDescriptor
typealias ConstructorDecl = ConstructorDescriptor
typealias DeclarationKind = ClassKind
typealias FunctionDecl = FunctionDescriptor

object VisibilityKinds {
    @JvmField val PRIVATE: DescriptorVisibility = DescriptorVisibilities.PRIVATE
}

/** The function's extension receiver parameter, or null. */
fun FunctionDescriptor.getExtensionReceiver() = extensionReceiverParameter
