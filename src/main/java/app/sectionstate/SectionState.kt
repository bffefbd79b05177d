/*
 * State of a section that opens and closes (ComposeLambda kind 13): its title and whether it is open.
 */
package app.sectionstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SectionState(
    val title: String,
    val expanded: MutableState<Boolean> = mutableStateOf(false),
)
