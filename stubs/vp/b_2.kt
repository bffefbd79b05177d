/*
 * Bridge (kotlin-reflect internals, R8-renamed): `vp.b_2` = TypeSystemContext (types.model), `n0` =
 * asArgumentList(type).
 */
package vp

import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

typealias b_2 = TypeSystemContext

fun TypeSystemContext.n0(type: RigidTypeMarker): TypeArgumentListMarker = asArgumentList(type)
