/*
 * kotlin-reflect descriptor types and checks under the names of the kotlin-reflect code that R8
 * merged into app.ui.helpers.ComposeHelpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object BuiltInNames {
    @JvmField val UNIT: FqNameUnsafe = StandardNames.FqNames.unit
}

object BuiltInChecks {
    /** Whether [type] is constructed from the built-in class [name]. */
    @JvmStatic
    fun isOfClass(type: KotlinType, name: FqNameUnsafe): Boolean = KotlinBuiltIns.isTypeConstructorForGivenClass(type.constructor, name)
}
