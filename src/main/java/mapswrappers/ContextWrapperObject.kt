/*
 * A context wrapped for a Play services remote call (ObjectWrapper), as ComposeHelpers.initRenderer
 * passes it to the Maps creator.
 */
package mapswrappers

import android.content.Context
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper

fun ContextWrapperObject(context: Context): IObjectWrapper = ObjectWrapper.wrap(context)
