/*
 * Stand-in (Usercentrics SDK): a point in time, now unless given.
 */
package time

class DateTime(private val epochMillis: Long = System.currentTimeMillis()) {
    fun toEpochMillis(): Long = epochMillis
}
