/*
 * Bridge for the minified name `androidx.compose.animation.a_2` (compose-animation's
 * AnimatedContentKt): `d` is `togetherWith`, the enter and exit transitions of one content swap.
 */
package androidx.compose.animation

object a_2 {
    @JvmStatic
    fun d(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
