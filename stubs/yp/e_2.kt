/* Bridge (kotlin-reflect internals, R8-renamed): `yp.e_2` = RigidTypeMarker (types.model). */
package yp

typealias e_2 = kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
