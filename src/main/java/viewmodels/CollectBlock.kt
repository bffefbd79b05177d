/*
 * The collecting step at the end of ComposeLambda kind 16's pipeline: the state is already stored
 * by CombineBlock, so each combined value is only taken (the collection keeps the pipeline running).
 */
package viewmodels

import kotlin.coroutines.Continuation

class CollectBlock(
    val arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = Unit
}
