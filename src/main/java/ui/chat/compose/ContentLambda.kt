@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
/*
 * A two-argument function that takes a Composer and an Int of changed flags and then makes one
 * captured composable call chosen by kind. Each public constructor fixes kind and stores its
 * arguments in the shared content, state and action fields, and invoke casts them back to the
 * types that constructor took. Kind 0 draws an alignment picker, kind 1 material3's exposed dropdown
 * menu box (expanded, onExpandedChange, modifier, content), and kind 2
 * gives surface content a composition-local value.
 */
package ui.chat.compose

import alignment.AlignmentKt
import alignmentoptions.AlignmentOption
import alignment.alignmentPicker
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a_2
import foundation.ContentSlot
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import app.internal.ArgbSource
import material.ContentSpec
import material.SlotContent
import material.SurfaceColors
import material.contentColor
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import app.concierge.composeInto
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer

class ContentLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val content: Any?,
    val state: Any?,
    val action: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds kind 2, storing the colors as state and the slot as action.
     */
    constructor(state: SurfaceColors, action: ContentSlot, content: ContentSpec, enabled: Boolean) :
        this(2, enabled, content, state, action)

    /**
     * Builds kind 0. The flags argument is not stored.
     */
    constructor(state: Modifier, enabled: Boolean, action: AlignmentOption, content: Function1<*, *>, flags: Int) :
        this(0, enabled, content, state, action)

    /**
     * Builds kind 1. The flags argument is not stored.
     */
    constructor(enabled: Boolean, content: Function1<*, *>, state: Modifier, action: ComposableLambda, flags: Int) :
        this(1, enabled, content, state, action)

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                AlignmentKt.alignmentPicker(
                    state as Modifier,
                    enabled,
                    action as AlignmentOption,
                    content as Function1<Any?, Any?>,
                    composer,
                    ComposeUtils.updateChangedFlags(7),
                )
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                @OptIn(ExperimentalMaterial3Api::class)
                composeInto(composer, ComposeUtils.updateChangedFlags(3121)) { ExposedDropdownMenuBox(
                    enabled,
                    content as (Boolean) -> Unit,
                    state as Modifier,
                    action as @Composable ExposedDropdownMenuBoxScope.() -> Unit,
                ) }
            }
            else -> {
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping. For example, 6 (binary 110) can skip, but 7 or 5
                // always recompose.
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the value built from the surface's contentColor and
                    // ArgbSource.local to a SlotContent that gets the slot, the spec and the
                    // enabled flag.
                    val alignment = ArgbSource.local
                    ComposeUtils.provideLocal(
                        a_2.l((state as SurfaceColors).contentColor, alignment),
                        ComposableLambdas.composableLambda(
                            1992872400,
                            SlotContent(
                                action as ContentSlot,
                                content as ContentSpec,
                                enabled,
                            ),
                            composer,
                        ),
                        composer,
                        56,
                    )
                }
            }
        }
    }
}
