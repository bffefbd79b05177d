/*
 * Bridges (ThreeTen date-time API, minified names; mapped to java.time, which the tree uses
 * elsewhere): k_2 = TemporalAccessor (a = getLong, h = query, j = isSupported), m = TemporalField,
 * o_2 = TemporalQuery, a_2 = ChronoField, n_2 = TemporalQueries (a = zone id, b = chronology).
 */
package cn

import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalField
import java.time.temporal.TemporalQueries
import java.time.temporal.TemporalQuery

typealias k_2 = TemporalAccessor

typealias m = TemporalField

typealias o_2 = TemporalQuery<*>

typealias a_2 = java.time.temporal.ChronoField

fun TemporalAccessor.a(field: TemporalField?): Long = getLong(field)

fun TemporalAccessor.h(query: TemporalQuery<*>?): Any? = this.query(query)

fun TemporalAccessor.j(field: TemporalField?): Boolean = isSupported(field)

object n_2 {
    @JvmField
    val a: TemporalQuery<java.time.ZoneId> = TemporalQueries.zoneId()

    @JvmField
    val b: TemporalQuery<java.time.chrono.Chronology> = TemporalQueries.chronology()
}
