@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

/*
 * Bridge (Compose UI text, not a stand-in): ShaderSource = Compose's ShaderBrushSpan (the `else`
 * branch of SwitchedLambda is its shader state: a shader for the span's size once that is known
 * and not empty). `size` is the span's private size state (read by reflection), `factory` its
 * shader brush, whose `createShader` takes the size in packed form.
 */
package brush

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import privateaccess.declaredField

typealias ShaderSource = ShaderBrushSpan

private val sizeField by lazy {
    declaredField(ShaderBrushSpan::class.java, "size\$delegate")
}

val ShaderBrushSpan.size: MutableState<*> get() = sizeField.get(this) as MutableState<*>

val ShaderBrushSpan.factory: ShaderBrush get() = shaderBrush

fun ShaderBrush.createShader(packedSize: Long): Shader =
    createShader(Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt())))
