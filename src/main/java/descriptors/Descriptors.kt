/*
 * kotlin-reflect descriptor types and checks under the names of the kotlin-reflect code that R8
 * merged into app.ui.helpers.ComposeHelpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.Named
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Shorter names for kotlin-reflect descriptor types. A typealias makes no new type, so values pass
 * between the alias and the original without conversion.
 */
typealias NamedMember = Named
typealias PropertyGetter = PropertyGetterDescriptor
typealias SimpleFunction = SimpleFunctionDescriptor
typealias TypedVariable = VariableDescriptor
typealias ValueParam = ValueParameterDescriptor

/**
 * Returns the same text as Name.asString, under a name that callers of these aliases use.
 */
fun Name.asText(): String = asString()
