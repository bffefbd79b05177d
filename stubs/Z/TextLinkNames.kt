/*
 * Bridge (Compose foundation text links, internals; not a stand-in): `Z.L0_2` = TextLinkScope (`a`
 * its private textLayoutResult state; `Z.TextLinkCalls.c(range, layout)` its private
 * calculateVisibleLinkRange, which R8 made static), `Z.r_2(scope, 2)` = its shouldMeasureLinks
 * lambda (the only kind of that lambda group the code builds), `Z.K0_2(path)` = the Shape
 * shapeForRange returns (a Generic outline of the path), `Z.g0` = LinkStateInteractionSourceObserver
 * (`b` its private interactionState), `Z.q0_2` = TextAnnotatorScope (`a` initialText, `b`
 * styledText). Private members are reached by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package Z

import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import privateaccess.declaredMethod
import privateaccess.readPrivateField

typealias L0_2 = TextLinkScope
typealias g0 = LinkStateInteractionSourceObserver
typealias q0_2 = TextAnnotatorScope

val TextLinkScope.a: MutableState<*>
    get() = readPrivateField(TextLinkScope::class.java, this, "textLayoutResult\$delegate") as MutableState<*>

object TextLinkCalls {
    /** TextLinkScope.calculateVisibleLinkRange(range, layoutResult) */
    @JvmStatic
    fun c(range: AnnotatedString.Range<*>, layout: TextLayoutResult): AnnotatedString.Range<*>? {
        val method = declaredMethod(
            TextLinkScope::class.java, "calculateVisibleLinkRange", AnnotatedString.Range::class.java,
            TextLayoutResult::class.java
        )
        return method.invoke(TextLinkScope(AnnotatedString("")), range, layout) as AnnotatedString.Range<*>?
    }
}

fun r_2(scope: TextLinkScope, kind: Int): () -> Boolean {
    require(kind == 2) { "Z.r_2 kind $kind" }
    return scope.shouldMeasureLinks
}

class K0_2(private val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path)
}

val LinkStateInteractionSourceObserver.b: MutableIntState
    get() = readPrivateField(LinkStateInteractionSourceObserver::class.java, this, "interactionState") as MutableIntState

val TextAnnotatorScope.a: AnnotatedString get() = initialText

var TextAnnotatorScope.b: AnnotatedString
    get() = styledText
    set(value) { styledText = value }
