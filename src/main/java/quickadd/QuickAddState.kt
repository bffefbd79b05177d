/*
 * What the quick-add sheet shows for one product: the product's page data (its state and option
 * selectors) and what the user has picked so far (variation and option values).
 */
package quickadd

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData

data class QuickAddState(
    val product: PageData,
    val selection: UserPageInputData,
)
