/*
 * Bridge (Compose runtime): an Int state (mutableIntStateOf) under the name the tree calls.
 */
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

fun IntValueState(value: Int): MutableIntState = mutableIntStateOf(value)
