/*
 * Bridge (Compose UI text, not a stand-in): `n1.z_2` = FontVariation.Setting (ui.text.font, R8's `n1`);
 * `b()` its axis name, `a()` its value (no density: a Setting that needs one, given in sp, throws),
 * as TypefaceCompatApi26 formats the settings ("'wght' 400").
 */
package n1

import androidx.compose.ui.text.font.FontVariation

typealias z_2 = FontVariation.Setting

fun FontVariation.Setting.b(): String = axisName

fun FontVariation.Setting.a(): Float = toVariationValue(null)
