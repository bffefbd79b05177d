/* Stand-in (Usercentrics SDK): the holder of the consent layer's context, kept weakly. */
package host

import android.content.Context
import java.lang.ref.WeakReference

class ContextHost(val contextRef: WeakReference<Context>)
