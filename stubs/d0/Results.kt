/*
 * Stand-in (one role of the R8-merged Z2.MultiTargetHandler whose library could not be told from
 * the tree): a factory that builds a Result from a Source under a Strategy (DEFAULT is the only one
 * its callers use); the Result keeps both.
 */
package d0

import Fa.Source

enum class Strategy { DEFAULT }

class Result(val source: Source, val strategy: Strategy)

interface ResultFactory {
    fun create(source: Source): Result
}
