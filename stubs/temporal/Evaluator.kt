/*
 * Stand-in (a date-time library's accessor interfaces, R8-renamed): an object that answers
 * metrics (fields such as a day or an hour) and queries, as app/helpers/AppHelpers implements
 * getValue, query and range on top of isSupported and getLong.
 */
package temporal

/** Reads metrics and answers queries. */
interface Evaluator {
    /** Whether metric can be read from this object. */
    fun isSupported(metric: Metric): Boolean

    /** The value of metric. */
    fun getLong(metric: Metric): Long

    /** The value of metric as an Int, checked against its range. */
    fun getValue(metric: Metric): Int

    /** The answer of query for this object. */
    fun query(metricCode: MetricQuery): Any?

    /** The valid values of metric for this object. */
    fun range(metric: Metric): MetricRange
}

/** A field that can be read from an Evaluator. */
interface Metric {
    /** The valid values of this metric for evaluator. */
    fun rangeRefinedBy(evaluator: Evaluator): MetricRange
}

/** A metric of the standard set, whose valid values are fixed. */
interface StandardMetric : Metric {
    val range: MetricRange

    override fun rangeRefinedBy(evaluator: Evaluator): MetricRange = evaluator.range(this)
}

/** A question put to an Evaluator. */
fun interface MetricQuery {
    fun queryFrom(evaluator: Evaluator): Any?
}

/** The queries an accessor without zone, chronology or precision answers with null. */
object MetricQueries {
    @JvmField val ZONE_ID: MetricQuery = MetricQuery { it.query(this.ZONE_ID) }
    @JvmField val CHRONOLOGY: MetricQuery = MetricQuery { it.query(this.CHRONOLOGY) }
    @JvmField val PRECISION: MetricQuery = MetricQuery { it.query(this.PRECISION) }
}

/** The valid values of a metric, from min to max. */
class MetricRange(val min: Long, val max: Long) {
    /** value as an Int when it lies in this range and fits an Int; otherwise DateTimeException. */
    fun checkValidIntValue(value: Long, metric: Metric): Int {
        if (min < Int.MIN_VALUE || max > Int.MAX_VALUE || value < min || value > max) {
            throw java.time.DateTimeException("Invalid value for $metric (valid values $min - $max): $value")
        }
        return value.toInt()
    }

    override fun toString(): String = "$min - $max"
}

/** A metric that the accessor does not support. */
typealias UnsupportedMetricException = java.time.temporal.UnsupportedTemporalTypeException
