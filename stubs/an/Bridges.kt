/*
 * Bridges (ThreeTen format, minified names; mapped to java.time): DateTimeFormatter's b = locale,
 * c = decimal style, e = override chronology; u_2 = the temporal a print context
 * adjusts to an override chronology: the effective date answers date fields, the temporal the
 * rest, and the chronology and zone queries answer the given chronology and zone.
 */
package an

import Ym.e_2
import java.time.ZoneId
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalField
import java.time.temporal.TemporalQueries
import java.time.temporal.TemporalQuery
import java.time.temporal.ValueRange

val DateTimeFormatter.b get() = locale

val DateTimeFormatter.c get() = decimalStyle

val DateTimeFormatter.e: Chronology? get() = chronology

class u_2(
    private val effectiveDate: e_2?,
    private val temporal: TemporalAccessor,
    private val chronology: Chronology,
    private val zone: ZoneId?,
) : TemporalAccessor {

    private fun dateAnswers(field: TemporalField?) =
        effectiveDate != null && field != null && field.isDateBased

    override fun isSupported(field: TemporalField?): Boolean =
        if (dateAnswers(field)) effectiveDate!!.date.isSupported(field) else temporal.isSupported(field)

    override fun range(field: TemporalField?): ValueRange =
        if (dateAnswers(field)) effectiveDate!!.date.range(field) else temporal.range(field)

    override fun getLong(field: TemporalField?): Long =
        if (dateAnswers(field)) effectiveDate!!.date.getLong(field) else temporal.getLong(field)

    @Suppress("UNCHECKED_CAST")
    override fun <R : Any?> query(query: TemporalQuery<R>?): R = when {
        query === TemporalQueries.chronology() -> chronology as R
        query === TemporalQueries.zoneId() -> zone as R
        query === TemporalQueries.precision() -> temporal.query(query)
        else -> query!!.queryFrom(this)
    }

    override fun toString(): String = temporal.toString()
}
