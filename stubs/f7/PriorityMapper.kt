/*
 * Bridge (Google datatransport runtime): the Priority stored as an int (PriorityMapping.valueOf).
 */
package f7

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

object PriorityMapper {
    @JvmStatic
    fun fromValue(value: Int): Priority = PriorityMapping.valueOf(value)
}
