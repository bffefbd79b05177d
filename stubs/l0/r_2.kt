/* Minified name (Material3 date picker internals): r_2.d is the UTC zone the calendar model formats dates in. */
package l0

import java.time.ZoneId

object r_2 {
    @JvmField
    val d: ZoneId = ZoneId.of("UTC")
}
