/*
 * Names remoteconfig.CoreHandler uses on the tree's temporal stand-ins: TemporalQuery is a
 * MetricQuery whose queryFrom is named dispatch; EvaluationResult is the answer of such a query
 * (its type could not be told from the tree, so any object).
 */
package temporal

typealias EvaluationResult = Any

interface TemporalQuery : MetricQuery {
    fun dispatch(command: Evaluator): Any

    override fun queryFrom(evaluator: Evaluator): Any? = dispatch(evaluator)
}
