/*
 * The lazy title (kind 0) and buttons (kind 1) of BottomSheetFragment, read from the fragment's
 * arguments when first used. Written from that one caller: the argument keys ("title", "buttons")
 * and their types (a string, a string list) are our guess; missing ones give "" and an empty list.
 */
package app.ui.bottomsheet

import androidx.fragment.app.Fragment

class ButtonLambdaA(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.arguments?.getString("title") ?: ""
        else -> fragment.arguments?.getStringArrayList("buttons") ?: emptyList<String>()
    }
}
