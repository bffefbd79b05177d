/*
 * Draws a sheet header inside a constraint layout scope: a title label and, when the style has a
 * cancel theme, a clickable cancel label that runs onCancel. kind 0 uses
 * LabelWithDefaultsComposition with ConstraintLambda's shared constraints and wraps each label's
 * modifier in d_2.e(..., 1.0f). Any other kind uses TextLabelComposition with
 * SheetHeaderConstraints on the bare modifier. In both, label text comes from the theme and falls
 * back to a string resource when absent. If the scope's helpers hash code changes during the pass,
 * onDismiss is handed to SideEffect.
 */
// helpersHashCode is the layout scope's published internal, which the inlined ConstraintLayout reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import constraints.SheetHeaderConstraints
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.gallery2.DelegatingAction as CustomerApi
import kotlin.jvm.internal.Lambda
import labels.LabelRenderer
import clicks.ClickableModifier
import runtime.ComposeUtils
import app.compose.ComposeStrings

/**
 * Both branches of invoke read the same fields; kind alone decides which label composable, which
 * constraint set and which first argument to CustomerApi are used.
 */
class BottomSheetContentLambda(
    val visibleState: MutableState<Any?>,
    val layoutScope: ConstraintLayoutScope,
    val onDismiss: Function0<Unit>,
    val style: BottomSheetStyle,
    val onCancel: Function0<Unit>,
    val kind: Int,
) : Lambda<Any>(2),
    Function2<Any?, Any?, Any> {

    /**
     * Only the low two bits of secondArg are tested. For example, 2 (0b10) and 6 (0b110) both give
     * 2, and if C() is also true on the composer the whole pass is replaced by S(). Values such as
     * 0 or 3 always draw.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any =
        when (kind) {
            0 -> {
                val composer = firstArg as Composer
                if (((secondArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // visibleState is set to Unit at the start of every pass that draws.
                    visibleState.value = Unit
                    val scope = layoutScope
                    // The helpers hash code is captured before reset() and the drawing, then compared
                    // again at the end; SideEffect receives onDismiss only when it has changed.
                    val helpersHashCode = scope.helpersHashCode
                    scope.reset()
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1593257872)
                    val refs = scope.createRefs()
                    val refsScope: ConstraintLayoutScope = scope
                    // Two references are taken on every pass, even when no cancel label will be
                    // drawn; id goes to the title and id2 to the cancel label.
                    val id = refsScope.createRef()
                    val id2 = refsScope.createRef()
                    val modifierCompanion = Modifier
                    val titleModifier = modifierCompanion.fillMaxWidth(1.0f)
                    // M() is compared by identity with k_2.a. Only on that match is the shared
                    // ConstraintLambda.titleConstraints handed to j0; any other value from M() is
                    // used as it is.
                    var titleConstraint = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (titleConstraint === empty) {
                        titleConstraint = ConstraintLambda.titleConstraints
                        composerImpl.updateRememberedValue(titleConstraint)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val expected = with(refsScope) { titleModifier.constrainAs(id, titleConstraint as Function1<ConstrainScope, Unit>) }
                    val bottomSheetStyle = style
                    // Title text is style.title.text. If the title theme or its text is null, a
                    // string resource is read through ComposeStrings.stringInGroup instead;
                    // otherwise Y is called with its own key, followed by p(false).
                    val titleTheme: LabelTheme? = bottomSheetStyle.title
                    var cancelText: String? = null
                    var text: String?
                    if (titleTheme != null) {
                        text = titleTheme.text
                    } else {
                        text = null
                    }
                    if (text == null) {
                        text = ComposeStrings.stringInGroup(composerImpl, -87141379, 2131953535, composerImpl, false)
                    } else {
                        composerImpl.startReplaceGroup(-87142030)
                        composerImpl.endReplaceGroup()
                    }
                    // style.title is passed along with the resolved text, so the label receives
                    // the theme even when the text came from the resource.
                    LabelRenderer.LabelWithDefaults(
                        expected, null, 0, 0, null, text, bottomSheetStyle.title, null, null, null, null, 0, null,
                        false, null, null, composerImpl, 0, 0, 65438,
                    )
                    // Y gets one of two adjacent keys depending on whether a cancel theme exists;
                    // when it is null, no cancel label or click handler is made.
                    if (bottomSheetStyle.cancel == null) {
                        composerImpl.startReplaceGroup(1593718189)
                    } else {
                        composerImpl.startReplaceGroup(1593718190)
                        val cancelModifier = modifierCompanion.fillMaxWidth(1.0f)
                        var cancelConstraint = composerImpl.rememberedValue()
                        if (cancelConstraint === empty) {
                            cancelConstraint = ConstraintLambda.cancelConstraints
                            composerImpl.updateRememberedValue(cancelConstraint)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val constrained = with(refsScope) { cancelModifier.constrainAs(id2, cancelConstraint as Function1<ConstrainScope, Unit>) }
                        val cancelAction = onCancel
                        // The click handler is rebuilt when g(cancelAction) returns true or M()
                        // returns k_2.a, so a new onCancel gets a new CustomerApi wrapping it;
                        // otherwise the value from M() is used.
                        val changed = composerImpl.changed(cancelAction)
                        var clickHandler = composerImpl.rememberedValue()
                        if (changed || clickHandler === empty) {
                            clickHandler = CustomerApi(0, cancelAction)
                            composerImpl.updateRememberedValue(clickHandler)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val clickModifier = ClickableModifier.clickable(constrained, clickHandler as Function0<Unit>)
                        val cancel: LabelTheme? = bottomSheetStyle.cancel
                        if (cancel != null) {
                            cancelText = cancel.text
                        }
                        // The cancel label falls back to a different string resource than the
                        // title when the cancel theme's text is null.
                        if (cancelText == null) {
                            cancelText = ComposeStrings.stringInGroup(composerImpl, 1350267383, 2131951790, composerImpl, false)
                        } else {
                            composerImpl.startReplaceGroup(1350266701)
                            composerImpl.endReplaceGroup()
                        }
                        LabelRenderer.LabelWithDefaults(
                            clickModifier, null, 0, 0, null, cancelText, bottomSheetStyle.cancel, null, null, null,
                            null, 0, null, false, null, null, composerImpl, 0, 0, 65438,
                        )
                    }
                    // These two p(false) calls pair with the two Y calls made earlier in this
                    // pass: the one before the references are taken and the one in the cancel
                    // if/else.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    if (scope.helpersHashCode != helpersHashCode) {
                        ComposeUtils.sideEffect(onDismiss, composerImpl)
                    }
                }
                Unit
            }
            else -> {
                // Other kinds follow kind 0 step for step with different keys; the differences
                // from kind 0 are noted below.
                val composer = firstArg as Composer
                if (((secondArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    visibleState.value = Unit
                    val scope = layoutScope
                    val helpersHashCode = scope.helpersHashCode
                    scope.reset()
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1505860729)
                    val refs = scope.createRefs()
                    val refsScope: ConstraintLayoutScope = scope
                    val id = refsScope.createRef()
                    val id2 = refsScope.createRef()
                    var titleConstraint = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (titleConstraint === empty) {
                        // SheetHeaderConstraints.title takes the place of ConstraintLambda here,
                        // and it is attached to o_2.a without the d_2.e(..., 1.0f) wrapper that
                        // kind 0 applies.
                        titleConstraint = SheetHeaderConstraints.title
                        composerImpl.updateRememberedValue(titleConstraint)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = titleConstraint as Function1<ConstrainScope, Unit>
                    val modifierCompanion = Modifier
                    val expected = with(refsScope) { modifierCompanion.constrainAs(id, function) }
                    val bottomSheetStyle = style
                    val prefix: LabelTheme? = bottomSheetStyle.title
                    var cancelText: String? = null
                    var text: String?
                    if (prefix != null) {
                        text = prefix.text
                    } else {
                        text = null
                    }
                    if (text == null) {
                        // Uses the same resource number as kind 0 for the title fallback, with
                        // this branch's own group keys.
                        text = ComposeStrings.stringInGroup(composerImpl, 644169187, 2131953535, composerImpl, false)
                    } else {
                        composerImpl.startReplaceGroup(644168536)
                        composerImpl.endReplaceGroup()
                    }
                    // TextLabelComposition replaces LabelWithDefaultsComposition here, receiving
                    // the same resolved text and title theme.
                    LabelRenderer.TextLabel(
                        expected, null, 0, 0, text, bottomSheetStyle.title, null, null, null, null, false, 0, null,
                        composerImpl, 0, 0, 32718,
                    )
                    if (bottomSheetStyle.cancel == null) {
                        composerImpl.startReplaceGroup(-1505459033)
                    } else {
                        composerImpl.startReplaceGroup(-1505459032)
                        var cancelConstraint = composerImpl.rememberedValue()
                        if (cancelConstraint === empty) {
                            cancelConstraint = SheetHeaderConstraints.cancel
                            composerImpl.updateRememberedValue(cancelConstraint)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val constrained = with(refsScope) { modifierCompanion.constrainAs(id2, cancelConstraint as Function1<ConstrainScope, Unit>) }
                        val cancelAction = onCancel
                        val changed = composerImpl.changed(cancelAction)
                        var clickHandler = composerImpl.rememberedValue()
                        if (changed || clickHandler === empty) {
                            // CustomerApi gets 3 here where kind 0 passes 0; the rule for
                            // rebuilding when onCancel changes is the same.
                            clickHandler = CustomerApi(3, cancelAction)
                            composerImpl.updateRememberedValue(clickHandler)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val clickModifier = ClickableModifier.clickable(constrained, clickHandler as Function0<Unit>)
                        val cancel: LabelTheme? = bottomSheetStyle.cancel
                        if (cancel != null) {
                            cancelText = cancel.text
                        }
                        if (cancelText == null) {
                            cancelText = ComposeStrings.stringInGroup(composerImpl, -754044431, 2131951790, composerImpl, false)
                        } else {
                            composerImpl.startReplaceGroup(-754045113)
                            composerImpl.endReplaceGroup()
                        }
                        LabelRenderer.TextLabel(
                            clickModifier, null, 0, 0, cancelText, bottomSheetStyle.cancel, null, null, null, null,
                            false, 0, null, composerImpl, 0, 0, 32718,
                        )
                    }
                    // As in kind 0, these pair with the Y calls made at the start and in the
                    // cancel if/else.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    if (scope.helpersHashCode != helpersHashCode) {
                        ComposeUtils.sideEffect(onDismiss, composerImpl)
                    }
                }
                Unit
            }
        }
}
