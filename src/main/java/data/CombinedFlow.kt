/*
 * The latest values of several flows combined by a CombineBlock (kotlinx.coroutines' combine over
 * an array of flows), as ComposeLambda kind 16 builds its pipeline.
 */
package data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import viewmodels.CombineBlock

@Suppress("UNCHECKED_CAST")
class CombinedFlow(flows: Array<out Flow<*>>, block: CombineBlock) :
    Flow<Any?> by combine(flows.map { it as Flow<Any?> }, { values: Array<Any?> -> block.invoke(values[0], values[1], values[2]) })
