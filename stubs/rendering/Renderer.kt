/*
 * Bridge (kotlin-reflect internals): the descriptor renderer and its options under the names the
 * lambdas R8 merged into app.bundle.DispatchLambda use. OptionChanges.DEFAULT is the change the
 * renderer's function-type annotation renderer applies to a copy of its options: the annotations
 * that mark extension and context function types are not rendered.
 */
package rendering

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

typealias Renderer = kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

typealias RendererOptions = kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl

object OptionChanges {
    val DEFAULT: (DescriptorRendererOptions) -> Unit = { options ->
        options.excludedTypeAnnotationClasses = options.excludedTypeAnnotationClasses +
            listOf(StandardNames.FqNames.extensionFunctionType, StandardNames.FqNames.contextFunctionTypeParams)
    }
}
