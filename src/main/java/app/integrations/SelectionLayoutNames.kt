/*
 * The selection-layout names DispatchAdapter reads on app.core.VariantHolder in its
 * SingleSelectionLayout role (kind 4): primary is the previous selection, secondary the
 * selectable's info, flag whether the start handle is dragged; crossStatus is getCrossState.
 */
package app.integrations

import app.core.VariantHolder
import selection.CrossStatus

val VariantHolder.previousSelection: Any? get() = primary

val VariantHolder.info: Any? get() = secondary

val VariantHolder.isStartHandle: Boolean get() = flag

fun VariantHolder.crossStatus(): CrossStatus = getCrossState()
