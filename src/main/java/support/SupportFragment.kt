/* The support screen (CodeHolder kind 12): a fragment whose router opens the help links tapped in it. */
package support

import androidx.fragment.app.Fragment
import app.navigation2.AppRouter

class SupportFragment : Fragment() {
    lateinit var router: AppRouter
}
