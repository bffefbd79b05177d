/*
 * A dialog of labelled choices and the callback that gets the chosen label
 * (app.ui.click.ClickDispatcher kind 10 dismisses the dialog, then reports the clicked view's tag).
 */
package popup

import android.app.Dialog

class DialogHolder(val dialog: Dialog, val callback: ((String) -> Unit)?)
