/*
 * Suspending task whose only step is calling b on the stored sheet state.
 */
package app.booking

import Jp.C_2

import e0.Z0_2

class SheetHideCoroutine(
    val sheetState: Z0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        sheetState.b()
    }
}
