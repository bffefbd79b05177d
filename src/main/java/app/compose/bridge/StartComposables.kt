/*
 * Composables the start part's decompiled lambdas draw with an explicit composer: Java
 * (StartComposeCalls) reaches them under this file's class.
 */
@file:JvmName("StartComposables")

package app.compose.bridge

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [id] as a material icon (no content description, the default tint). */
@Composable
fun DrawableIcon(id: Int, modifier: Modifier) {
    Icon(painterResource(id), null, modifier)
}
