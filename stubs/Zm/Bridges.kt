/* Bridges (ThreeTen chrono, minified names; mapped to java.time): d_2 = Chronology, e_2.a = IsoChronology.INSTANCE. */
package Zm

import java.time.chrono.IsoChronology

typealias d_2 = java.time.chrono.Chronology

object e_2 {
    @JvmField
    val a: IsoChronology = IsoChronology.INSTANCE
}
