/*
 * What the profile screen does with a loaded link (kind 0): a loaded URL (the subscription portal)
 * opens as a URL link; otherwise a link handed along (the login link for a guest) is followed, or
 * the failure message shows as a toast.
 */
package profile

import android.widget.Toast
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

class ProfileCallbacks(private val fragment: ProfileFragment, private val kind: Int) :
    Function3<Boolean, String?, Any?, Unit> {
    override fun invoke(success: Boolean, value: String?, link: Any?) {
        when {
            success && value != null ->
                fragment.buttonLinker().handleLink(LinkConfig(type = LinkConfigType.Url, payload = value))
            link is LinkConfig -> fragment.buttonLinker().handleLink(link)
            value != null && fragment.context != null ->
                Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_SHORT).show()
        }
    }
}
