/*
 * State of a section that opens and closes (ComposeLambda kind 13): its title and whether it is open.
 * The file sits beside its importer (ComposeLambda); its package is the one the importer names.
 */
package app.sectionstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SectionState(
    val title: String,
    val expanded: MutableState<Boolean> = mutableStateOf(false),
)
