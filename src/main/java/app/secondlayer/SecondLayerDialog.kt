/* The consent second layer's dialog; DispatchingAction kind 21 dismisses it. */
package app.secondlayer

interface SecondLayerDialog {
    fun dismiss()

    companion object {
        @JvmStatic
        fun dismiss(dialog: SecondLayerDialog) = dialog.dismiss()
    }
}
