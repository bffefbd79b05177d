/*
 * Draws several composable bodies, chosen by index, that all read one shared MutableState. Index 0
 * lays out a column listing out-of-stock and low-stock product names from a CartWarnings value.
 * Indices 1 to 4 render a toggle button whose icon follows a Boolean state and whose click handler
 * is stored once in the composer. Any other index acts as a drag callback that sets the state to
 * false. Each composable branch first asks the composer whether it must run and otherwise skips to
 * the group end, keeping earlier output.
 */
package app.basket2

import androidx.compose.foundation.layout.fillMaxWidth
import app.base.CartWarnings
import app.base.CartWarningItem
import clickhandlers.StateClickHandler
import app.compose.bridge.ComposableLambdas
import app.compose.bridge.Texts
import icons.IconContent
import kotlin.Unit
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.Arrangement
import runtime.ComposeUtils as ColumnLayout
import app.compose.bridge.ButtonComposable
import app.compose.bridge.CompositeKeyHashes
import pointer.PointerChange
import app.compose.bridge.PainterResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils as Updater
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute
import app.compose.bridge.AppTypography
import androidx.compose.ui.Alignment.Companion as AlignmentCompanion
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import uinode.ComposeNodeCompanion

/**
 * index picks the branch in invoke. state must hold CartWarnings or null for index 0 and a
 * non-null Boolean for indices 1 to 4; it is also handed to the click handlers built below.
 */
class StockStatusContent(
    val index: Int,
    val state: MutableState<Any?>
) : Function2<Any?, Any?, Any> {
    /**
     * For composable indices, p1 is the Composer and p2 the Int change flags; for the drag branch,
     * p1 is a PointerChange and p2 a Float. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Low two bits equal to 2 mean no parameter changed. For example, changed = 2
                // gives 2 and 3 = 2, so parametersChanged is false, while changed = 0 or 3 gives
                // true.
                val parametersChanged = (changed and 3) != 2
                val skipFlags = changed and 1
                val composerImpl = composer as ComposerImpl
                // When shouldExecute returns false, control falls to skipToGroupEnd and nothing in
                // this branch is re-emitted.
                if (composerImpl.shouldExecute(skipFlags, parametersChanged)) {
                    // Column node holding the stock warning rows
                    val measurePolicy = ColumnLayout.columnPolicy(Arrangement.Top, AlignmentCompanion.Start, composerImpl, 0)
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val modifier = Modifier
                    val materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                    val constructor = ComposeNodeCompanion.Constructor
                    // The node must be started before it is created or reused, and every setter
                    // below must run between this start and the end(true) that closes the branch.
                    composerImpl.startReusableNode()
                    // On first composition a new layout node is built from the constructor; on
                    // recomposition the existing node is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy and composition locals are pushed into the node on every
                    // pass, each paired with its setter.
                    Updater.set(measurePolicy, ComposeNodeCompanion.SetMeasurePolicy, composerImpl)
                    Updater.set(localMap, ComposeNodeCompanion.SetResolvedCompositionLocals, composerImpl)
                    val setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs from the current one, so unchanged recompositions skip this write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        CompositeKeyHashes.apply(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(materializedModifier, ComposeNodeCompanion.SetModifier, composerImpl)

                    // A null state value and an empty outOfStock list both skip the whole section,
                    // heading included.
                    val outOfStockWarnings = (state.value as CartWarnings?)?.outOfStock
                    if (!outOfStockWarnings.isNullOrEmpty()) {
                        // Opens the group for the non-empty case. The end(false) after the if
                        // closes this group, or the empty-case group opened in the else.
                        composerImpl.startReplaceGroup(-403496708)
                        Texts.StyledText( // Group heading
                            modifier.fillMaxWidth(1.0f), null, 0, 0, null,
                            "Out of stock:", AppTypography.body(), null, null, null, null, 0, null, false, null, null, composerImpl,
                            196614, 0, 65438
                        )
                        // The list is read from state again here. The null branch still opens a
                        // group, so the inner end(false) always has a group to close.
                        val outOfStockItems = (state.value as CartWarnings?)?.outOfStock
                        if (outOfStockItems == null) {
                            composerImpl.startReplaceGroup(376836726)
                        } else {
                            composerImpl.startReplaceGroup(376836727)
                            // Adds one full-width body text per warning in list order, showing
                            // only productName. For example, two warnings produce the heading plus
                            // two rows.
                            for (warning in outOfStockItems) {
                                Texts.StyledText( // Individual item naming
                                    modifier.fillMaxWidth(1.0f), null, 0, 0, null,
                                    (warning as CartWarningItem).productName, AppTypography.body(), null, null, null, null, 0, null, false, null, null, composerImpl,
                                    6, 0, 65438
                                )
                            }
                        }
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(367298058)
                    }
                    composerImpl.end(false)

                    // The same layout is built for notEnoughStock, below the out-of-stock section.
                    // If state is null or both lists are empty, the column has no children.
                    val lowStockWarnings = (state.value as CartWarnings?)?.notEnoughStock
                    if (!lowStockWarnings.isNullOrEmpty()) {
                        composerImpl.startReplaceGroup(-403471296)
                        Texts.StyledText( // Group heading
                            modifier.fillMaxWidth(1.0f), null, 0, 0, null,
                            "Low in stock:", AppTypography.body(), null, null, null, null, 0, null, false, null, null, composerImpl,
                            196614, 0, 65438
                        )
                        val lowStockItems = (state.value as CartWarnings?)?.notEnoughStock
                        if (lowStockItems == null) {
                            composerImpl.startReplaceGroup(377628342)
                        } else {
                            composerImpl.startReplaceGroup(377628343)
                            for (warning in lowStockItems) {
                                Texts.StyledText( // Individual item naming
                                    modifier.fillMaxWidth(1.0f), null, 0, 0, null,
                                    (warning as CartWarningItem).productName, AppTypography.body(), null, null, null, null, 0, null, false, null, null, composerImpl,
                                    6, 0, 65438
                                )
                            }
                        }
                        composerImpl.end(false)
                    } else {
                        // Uses the same key as the empty out-of-stock branch; that group is
                        // already closed before this one opens.
                        composerImpl.startReplaceGroup(367298058)
                    }
                    composerImpl.end(false)
                    // Closes the node begun by startReusableNode. Every group opened above must
                    // already be closed for this end to pair with the node.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Indices 1 to 4 share this shape. They differ only in group keys, the number given to
            // StateClickHandler (24 to 27) and the IconContent index (0 to 3).
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val skipFlags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlags, parametersChanged)) {
                    // Icon depends on the current toggle state
                    val painter = if (state.value as Boolean) {
                        composerImpl.startReplaceGroup(-1475221587)
                        val icon = PainterResources.painterResource(2131231863, composerImpl, 6)
                        composerImpl.end(false)
                        icon
                    } else {
                        composerImpl.startReplaceGroup(-1475086799)
                        val icon = PainterResources.painterResource(2131231862, composerImpl, 6)
                        composerImpl.end(false)
                        icon
                    }
                    // Empty means nothing is stored yet, so the StateClickHandler is built once
                    // and the stored instance is passed on every later recomposition.
                    var onClick = composerImpl.rememberedValue()
                    if (onClick === ComposerCompanion.Empty) {
                        onClick = StateClickHandler(24, state)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The icon lambda is stored under a fixed key and wraps the painter chosen
                    // above, so the button shows the state-dependent icon.
                    ButtonComposable.render(
                        24582,
                        onClick as Function0<*>,
                        composerImpl,
                        ComposableLambdas.rememberComposableLambda(148137807, IconContent(painter, 0), composerImpl),
                        null,
                        false
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Same toggle button as index 1, with its own group keys, handler number 25 and icon
            // index 1.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val skipFlags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlags, parametersChanged)) {
                    val painter = if (state.value as Boolean) {
                        composerImpl.startReplaceGroup(1445233155)
                        val icon = PainterResources.painterResource(2131231863, composerImpl, 6)
                        composerImpl.end(false)
                        icon
                    } else {
                        composerImpl.startReplaceGroup(1445383815)
                        val icon = PainterResources.painterResource(2131231862, composerImpl, 6)
                        composerImpl.end(false)
                        icon
                    }
                    var onClick = composerImpl.rememberedValue()
                    if (onClick === ComposerCompanion.Empty) {
                        onClick = StateClickHandler(25, state)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ButtonComposable.render(
                        24582,
                        onClick as Function0<*>,
                        composerImpl,
                        ComposableLambdas.rememberComposableLambda(154146217, IconContent(painter, 1), composerImpl),
                        null,
                        false
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Same toggle button again, with handler number 26 and icon index 2.
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val skipFlags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlags, parametersChanged)) {
                    val painter = if (state.value as Boolean) {
                        composerImpl.startReplaceGroup(-685669872)
                        val icon = PainterResources.painterResource(2131231863, composerImpl, 6)
                        composerImpl.end(false)
                        icon
                    } else {
                        composerImpl.startReplaceGroup(-685535084)
                        val icon = PainterResources.painterResource(2131231862, composerImpl, 6)
                        composerImpl.end(false)
                        icon
                    }
                    var onClick = composerImpl.rememberedValue()
                    if (onClick === ComposerCompanion.Empty) {
                        onClick = StateClickHandler(26, state)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ButtonComposable.render(
                        24582,
                        onClick as Function0<*>,
                        composerImpl,
                        ComposableLambdas.rememberComposableLambda(-993403700, IconContent(painter, 2), composerImpl),
                        null,
                        false
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Last toggle variant, with handler number 27 and icon index 3.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val skipFlags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlags, parametersChanged)) {
                    val painter = if (state.value as Boolean) {
                        composerImpl.startReplaceGroup(873870820)
                        val icon = PainterResources.painterResource(2131231863, composerImpl, 6)
                        composerImpl.end(false)
                        icon
                    } else {
                        composerImpl.startReplaceGroup(873981800)
                        val icon = PainterResources.painterResource(2131231862, composerImpl, 6)
                        composerImpl.end(false)
                        icon
                    }
                    var onClick = composerImpl.rememberedValue()
                    if (onClick === ComposerCompanion.Empty) {
                        onClick = StateClickHandler(27, state)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ButtonComposable.render(
                        24582,
                        onClick as Function0<*>,
                        composerImpl,
                        ComposableLambdas.rememberComposableLambda(-2040261256, IconContent(painter, 3), composerImpl),
                        null,
                        false
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Any drag hides the content
                p1 as PointerChange
                // The pointer change and drag amount are only cast, never read; the casts still
                // throw if the arguments have other types.
                p2 as Float
                // The value written is false whatever the drag direction or distance.
                this.state.value = false
            }
        }
        return Unit
    }
}
