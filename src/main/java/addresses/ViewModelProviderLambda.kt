/*
 * Supplies the owner's view-model store for the odd kinds 1 to 21, and otherwise its creation
 * extras or H2.a_2.b, resolving the lazy owner on every call.
 */
package addresses

class ViewModelProviderLambda(private val target: Lazy<androidx.lifecycle.ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21 -> target.value.viewModelStore
        else -> (target.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
