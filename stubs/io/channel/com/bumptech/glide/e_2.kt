/*
 * Bridge (an R8-merged static helper class under a minified name; obfuscated-names.md: "NOT Glide
 * API"): `d` is Compose foundation's Image(painter, contentDescription, modifier, alignment,
 * contentScale, alpha, colorFilter) in its compiled form; the mask's bits 3-6 leave alignment,
 * content scale, alpha and colour filter at their defaults. Other parts call more members of e_2;
 * add them here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.channel.com.bumptech.glide

import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun has(bit: Int) = defaults and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (has(2) || modifier == null) Modifier else modifier,
                alignment = if (has(3) || alignment == null) Alignment.Center else alignment,
                contentScale = if (has(4) || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (has(5)) 1f else alpha,
                colorFilter = if (has(6)) null else colorFilter,
            )
        }
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** kotlinx.serialization KClass.serializerOrNull() (R8 merged here). */
    @JvmStatic
    fun H(kClass: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<*>? =
        @Suppress("UNCHECKED_CAST") (kClass as kotlin.reflect.KClass<Any>).serializerOrNull()

    /** kotlinx.serialization SerializersModule.serializersForParameters(types, failOnMissing). */
    @JvmStatic
    fun I(module: kotlinx.serialization.modules.SerializersModule, types: List<kotlin.reflect.KType>, failOnMissing: Boolean): List<kotlinx.serialization.KSerializer<Any?>>? =
        module.serializersForParameters(types, failOnMissing)

    /** kotlinx.serialization KClass.parametrizedSerializerOrNull(serializers, elementClassifierIfArray). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(kClass: kotlin.reflect.KClass<*>, serializers: List<kotlinx.serialization.KSerializer<Any?>>, elementClassifierIfArray: Function0<*>): kotlinx.serialization.KSerializer<*>? =
        (kClass as kotlin.reflect.KClass<Any>).parametrizedSerializerOrNull(serializers, elementClassifierIfArray as () -> kotlin.reflect.KClassifier?)

    /** The project's RenderImageView (app.product.cell2's cell image part), under its R8 name. */
    @androidx.compose.runtime.Composable
    fun c(
        modifier: Modifier,
        state: com.dorravex.model.shared.product.ProductState,
        options: com.dorravex.model.theme.product.ProductCellOptions,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        screenOrigin: com.dorravex.model.shared.ScreenOrigin,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
    ) = RenderImageView(modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked)

    /** Tink's Bytes.concat: the chunks one after another (KeysetAeadWrapper's prefix + ciphertext). */
    @JvmStatic
    @Throws(java.security.GeneralSecurityException::class)
    fun n(vararg chunks: ByteArray): ByteArray = com.google.crypto.tink.subtle.Bytes.concat(*chunks)
}
