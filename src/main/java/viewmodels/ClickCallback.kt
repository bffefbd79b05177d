/*
 * Click callbacks over a ScreenController, chosen by kind: 12 is the back icon's tap (ComposeLambda
 * kind 23), which takes the screen back.
 */
package viewmodels

import screens.ScreenController

class ClickCallback(private val controller: ScreenController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> controller.navigateBack()
        }
    }
}
