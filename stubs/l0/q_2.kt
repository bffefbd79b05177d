/* Bridge (Material3, not a stand-in): `l0.q_2` = material3's CalendarModel (internal to the library). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package l0

typealias q_2 = androidx.compose.material3.internal.CalendarModel

/** CalendarDate (the "today" date the months list marks) */
typealias s = androidx.compose.material3.internal.CalendarDate

/** CalendarMonth (the first month of the date picker's year range) */
typealias p_2 = androidx.compose.material3.internal.CalendarMonth
