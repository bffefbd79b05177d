/*
 * BoxWithConstraintsScope and Dp steps for the decompiled Java image lambdas (app.product.cell's
 * ProductCellImageContent, app.product.cell7's ProductImageLambda, app.productcell4's ProductImageContent):
 * Java cannot call the scope's Dp getters (their names are mangled) nor box a Dp.
 */
@file:JvmName("BoxScopes")

package app.compose.bridge

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Dp

/** The scope's maxWidth in dp (obfuscated-names.md: the minified scope's `c()`). */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** value as a boxed Dp (the minified `new w1.f_2(value)`), for callbacks typed with Dp. */
fun boxedDp(value: Float): Any = Dp(value)
