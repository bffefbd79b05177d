/*
 * Ignores the received value and hands the owner's source to B_2.k together with a new
 * ChannelCollectorLambda.
 */
package Z3

import Jp.C_2
import Mp.B_2

class ScopeRunnerLambda(private val owner: EventCollector) : suspend (C_2) -> Unit {
    override suspend fun invoke(value: C_2) {
        B_2.k(owner.source, ChannelCollectorLambda(owner))
    }
}
