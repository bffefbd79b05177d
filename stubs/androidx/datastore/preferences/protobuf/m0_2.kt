/*
 * Stand-in (MoEngage SDK code that R8 placed under this package and name): v is the SDK's
 * permission-granted step (it would report the granted state for the payload in extras); the
 * stand-in SDK sends nothing, so it takes the call and changes nothing.
 */
package androidx.datastore.preferences.protobuf

import android.content.Context
import android.os.Bundle

object m0_2 {
    @JvmStatic
    fun v(context: Context, extras: Bundle?) {
    }

    /**
     * Not MoEngage: the loyalty barcode card's label formatter (app code R8 merged here): the label's
     * text with its "%@" placeholder filled with the value (the points, the loyalty id).
     */
    @JvmStatic
    fun E(template: String, value: kotlin.Any?): String = template.replace("%@", value.toString())

    /**
     * Not MoEngage: Compose runtime-saveable's rememberSaveable(inputs, saver, init) (key left to
     * its default), run in the decompiled caller's composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : kotlin.Any> B(inputs: Array<kotlin.Any?>, saver: androidx.compose.runtime.saveable.Saver<T, out kotlin.Any>, init: () -> T, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): T =
        ((@androidx.compose.runtime.Composable {
            androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, init = init)
        }) as kotlin.Any as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(composer, changed)

    /*
     * Not MoEngage: R8 also placed the project's product cell tag composable here (app.product.cell2's
     * ProductCell and ProductCellAction): the product's overlay tags (app.product.cell4's
     * imageOverlayTags). Which tag row it is was read from those callers (a guess); the theme is held.
     */
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun b(
        state: com.dorravex.model.shared.product.ProductState,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        modifier: androidx.compose.ui.Modifier,
    ) = app.product.cell4.ProductCellUi.imageOverlayTags(modifier, state)

    /** b in its compiled call form (the $changed flags first, the modifier last). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        changed: Int,
        state: com.dorravex.model.shared.product.ProductState,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier,
    ) = app.compose.screens.composeIn(composer) { b(state, theme, modifier) }

    /**
     * Not MoEngage: Compose foundation's rememberScrollState() (initial 0) in its compiled call form
     * ($changed flags, composer, $default mask), run in the decompiled caller's composer (the product
     * detail page's scroll state, app.blog.ui.ActivityLambda).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun D(changed: Int, composer: androidx.compose.runtime.Composer, defaults: Int): androidx.compose.foundation.ScrollState =
        ((@androidx.compose.runtime.Composable {
            androidx.compose.foundation.rememberScrollState()
        }) as kotlin.Any as Function2<androidx.compose.runtime.Composer, Int, androidx.compose.foundation.ScrollState>).invoke(composer, changed)
}
