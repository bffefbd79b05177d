/*
 * The constraints of the sheet header's labels in BottomSheetContentLambda's second form, as
 * renderSheet (app/ui/bottomsheet/BottomSheetComposables.kt) lays the same header out: the title is
 * centred on the parent, the cancel label is pinned to the parent's end and centred vertically.
 */
package constraints

import androidx.constraintlayout.compose.ConstrainScope

object SheetHeaderConstraints {

    val title: (ConstrainScope) -> Unit = { scope ->
        scope.centerTo(scope.parent)
    }

    val cancel: (ConstrainScope) -> Unit = { scope ->
        scope.end.linkTo(scope.parent.end)
        scope.centerVerticallyTo(scope.parent)
    }
}
