/*
 * A zero-argument function that resolves one resource value or child view of an ExpandableView,
 * chosen by kind, and returns it untyped for the caller to cast. Each call repeats the lookup, and
 * findViewById returns null when the id is absent.
 */
package app.kotlin

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.dorravex.android.R
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewLookupFunction(val owner: ExpandableView, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // The dimension is read as a pixel Float and truncated toward zero, so 12.7 becomes 12.
        0 -> owner.getContext().getResources().getDimension(2131166320).toInt()
        1 -> AppCompatResources.getDrawable(owner.getContext(), 2131232293)
        2 -> owner.findViewById<View>(R.id.toggle_button)
        3 -> owner.findViewById<UCTextView>(R.id.description)
        4 -> owner.findViewById<View>(R.id.divider)
        5 -> owner.findViewById<ViewGroup>(R.id.description_container)
        6 -> owner.findViewById<View>(R.id.content)
        7 -> owner.findViewById<UCButton>(R.id.save_button)
        8 -> owner.findViewById<UCToggle>(R.id.dataCollected)
        9 -> owner.findViewById<ViewGroup>(R.id.data_collected_container)
        // Any kind above 10 or below 0 returns the title view.
        10 -> owner.findViewById<View>(R.id.purposesDivider)
        else -> owner.findViewById<UCTextView>(R.id.title)
    }
}
