/*
 * Bridge (Compose Material, not a stand-in): `androidx.compose.material.c_2.c(composer)` as the
 * booking body (ChatScreenLambda kind 11) calls it, right after reading ModalBottomSheetValue.Hidden:
 * rememberModalBottomSheetState(Hidden) with R8's defaults folded in.
 */
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(composer: Composer): ModalBottomSheetState {
        val content: @Composable () -> ModalBottomSheetState = { rememberModalBottomSheetState(ModalBottomSheetValue.Hidden) }
        return (content as Any as Function2<Composer, Int, ModalBottomSheetState>).invoke(composer, 0)
    }
}
