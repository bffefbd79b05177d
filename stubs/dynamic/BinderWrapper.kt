/*
 * Stand-in name (Play services): an object wrapped for a binder call (the SDK's ObjectWrapper), as
 * app/helpers/AppHelpers.getRenderer passes the maps context and resources.
 */
package dynamic

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper

typealias BinderWrapper = IObjectWrapper

/** value wrapped so that it can go through a binder. */
fun BinderWrapper(value: Any): BinderWrapper = ObjectWrapper.wrap(value)
