/*
 * Stand-in (an unidentified library whose lambda R8 merged into app.bundle.DispatchLambda, kind 19;
 * nothing in the app builds that kind): what that lambda clears the selection of.
 */
package selection

interface SelectionController {
    /** Selects [selection]; null clears the selection. */
    fun setSelection(selection: Any?)
}
