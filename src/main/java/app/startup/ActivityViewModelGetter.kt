/*
 * Acts as a no-argument function that returns one of the activity's view-model objects, chosen by
 * the fixed index given at construction.
 */
package app.startup

import com.dorravex.android.main.MainActivity

class ActivityViewModelGetter(
    private val activity: MainActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        // Indices 0 and 3 give the factory and 1 and 4 give the store; any other value, such as 2
        // or -1, gives the creation extras.
        return when (index) {
            0, 3 -> activity.defaultViewModelProviderFactory
            1, 4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}
