/*
 * Bridge (kotlin-reflect internals, R8-renamed: `up` = kotlin.reflect.jvm.internal.impl.types):
 * `up.N_2` = TypeCheckerState, `up.d_2.j` = AbstractTypeChecker.isSubtypeForSameConstructor(state,
 * capturedSubArguments, superType) (kotlin-reflect 2.2 also takes the state's type system context).
 */
package up

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker

typealias N_2 = TypeCheckerState

object d_2 {
    @JvmStatic
    fun j(state: TypeCheckerState, capturedSubArguments: TypeArgumentListMarker, superType: RigidTypeMarker): Boolean =
        AbstractTypeChecker.INSTANCE.isSubtypeForSameConstructor(state, state.typeSystemContext, capturedSubArguments, superType)
}
