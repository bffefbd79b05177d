/*
 * Bridges (ThreeTen, minified names; mapped to java.time): a_2 = DateTimeException, p_2 = ZoneId,
 * e_2 = a date obtained from a temporal (Y = LocalDate.from), kept as a ChronoLocalDate.
 */
package Ym

import java.time.LocalDate
import java.time.chrono.ChronoLocalDate
import java.time.temporal.TemporalAccessor

typealias a_2 = java.time.DateTimeException

typealias p_2 = java.time.ZoneId

class e_2 private constructor(val date: ChronoLocalDate) {
    companion object {
        @JvmStatic
        fun Y(temporal: TemporalAccessor): e_2 = e_2(LocalDate.from(temporal))
    }
}
