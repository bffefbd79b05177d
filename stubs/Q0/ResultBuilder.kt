/*
 * Stand-in (see d0.Result): builds a Result from its source and strategy.
 */
package Q0

import Fa.Source
import d0.Result
import d0.Strategy

object ResultBuilder {
    @JvmStatic
    fun build(source: Source, strategy: Strategy): Result = Result(source, strategy)
}
