/*
 * Stand-in names (Compose foundation internals) for the lazy list parts that
 * app.support.AppHelpers.LazyListLayout builds: the item scope, the beyond-bounds state and the
 * semantics state are Compose's own; the item scope's size limits are reached by reflection,
 * since Compose keeps those two states private.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.runtime.MutableIntState
import privateaccess.declaredField

/** The scope every list item is composed in (fillParentMaxWidth/Height read its limits). */
typealias ItemScopeState = LazyItemScopeImpl

private fun scopeField(name: String) =
    declaredField(LazyItemScopeImpl::class.java, name)

/** The widest an item may fill, in pixels; Int.MAX_VALUE until the list is measured. */
var LazyItemScopeImpl.maxWidthState: MutableIntState
    get() = scopeField("maxWidthState").get(this) as MutableIntState
    set(value) = scopeField("maxWidthState").set(this, value)

/** The tallest an item may fill, in pixels; Int.MAX_VALUE until the list is measured. */
var LazyItemScopeImpl.maxHeightState: MutableIntState
    get() = scopeField("maxHeightState").get(this) as MutableIntState
    set(value) = scopeField("maxHeightState").set(this, value)

/** Beyond-bounds layout for the list: no extra items are kept beyond the visible ones. */
class ListBeyondBoundsState(state: LazyListState) :
    LazyLayoutBeyondBoundsState by LazyListBeyondBoundsState(state, 0)

/**
 * The list's scroll semantics (viewport, offsets, collection info, scroll to item). kind is the
 * variant the caller asks for; the list asks for 0, the plain list semantics.
 */
class ListSemanticState(state: LazyListState, isVertical: Boolean, kind: Int) :
    LazyLayoutSemanticState by androidx.compose.foundation.lazy.LazyLayoutSemanticState(state, isVertical)
