@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
/*
 * The restart lambda of Intercom's image block (intercom-sdk 17.4.7, ImageBlockKt
 * .ImageBlock_V_9fs2A$lambda$3, private; R8 moved its body into the app's
 * app.bundle.ComposableLambda, kind 3): draws the block again with the captured arguments. The app
 * was built against an SDK whose block had no colour argument; the served one's is left to its
 * default. Kotlin, because the served composable's JVM name is mangled (ImageBlock-V-9fs2A).
 */
package app.bundle.intercom

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.survey.block.ImageBlock
import io.intercom.android.sdk.survey.block.ImageRenderType

object ImageBlockKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        block: Block,
        modifier: Modifier,
        onClick: Function1<*, *>?,
        enabled: Boolean,
        imageRenderType: ImageRenderType,
        changed: Int,
        defaults: Int,
        composer: Composer,
        force: Int,
    ): Any {
        // Any rather than Unit, so Java sees an Object result (the restart lambda returns it).
        composeInto(composer, changed or 1) {
            ImageBlock(block, modifier, onClick as ((Block) -> Unit)?, enabled, imageRenderType)
        }
        return Unit
    }
}
