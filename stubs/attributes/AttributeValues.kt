/*
 * Stand-in (MoEngage SDK): the attribute type of a value: dates are timestamps, everything else is
 * general.
 */
package attributes

import app.core.AttributeType
import java.util.Date

object AttributeValues {

    @JvmStatic
    fun typeOf(value: Any?): AttributeType = when (value) {
        is Date -> AttributeType.TIMESTAMP
        else -> AttributeType.GENERAL
    }
}
