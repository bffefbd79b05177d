/*
 * Bridge (kotlin-reflect internals): a member scope of given functions (GivenFunctionsMemberScope)
 * and the override strategy it collects its fake overrides with, under the names the lambdas R8
 * merged into app.bundle.DispatchLambda use.
 */
package scopes

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

typealias GivenFunctionsScope = GivenFunctionsMemberScope

/** Adds each fake override to [result] after resolving its unknown visibility; a conflict is an error. */
class FakeOverrideCollector(
    private val result: MutableList<Any?>,
    private val scope: GivenFunctionsMemberScope,
) : NonReportingOverrideStrategy() {

    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride, null)
        result.add(fakeOverride)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
        error("Conflict in scope of $scope: $fromSuper vs $fromCurrent")
    }
}
