/*
 * Bridge (media3 text, minified name): a subtitle whose four queries the decompiled code names
 * e (cues at a time), h (event time at an index), d (next event index) and j (event count), as
 * media3's Subtitle getCues/getEventTime/getNextEventTimeIndex/getEventTimeCount.
 */
package kk

interface c_2 {
    fun e(positionUs: Long): List<*>

    fun h(position: Int): Long

    fun d(x: Long): Int

    fun j(): Int
}
