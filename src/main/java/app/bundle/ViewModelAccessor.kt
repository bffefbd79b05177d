/*
 * Resolves, on each call, either the ViewModelStore or the default CreationExtras of a
 * ViewModelStoreOwner held behind a Lazy, with the constructor's index choosing which. Up to 13,
 * even indices give the store and odd ones the extras; 14 runs a side effect instead; from 15 to
 * 28 the parity flips, and any other index gives the store. Reading target.value runs the Lazy's
 * initializer on the first call, so the owner is only created when its store or extras are first
 * asked for. For every index but 14, target must be a Lazy whose value is a ViewModelStoreOwner.
 */
package app.bundle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Shared lambda body: [index] selects whether the view model store or the default creation
 * extras of the lazily resolved owner are returned.
 */
class ViewModelAccessor(val target: Any?, val index: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns Any? so one class can supply both stores and extras; the caller casts the result to
     * what its index yields, and index 14 yields Unit.
     */
    override fun invoke(): Any? {
        // Each branch reads target.value on its own, so the Lazy is read once per call, and a
        // target that is not a Lazy, or whose value is not a ViewModelStoreOwner, fails with
        // ClassCastException.
        when (index) {
            // Example: ViewModelAccessor(lazyOwner, 0)() yields lazyOwner.value.viewModelStore.
            0 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            1 -> {
                // The safe cast as? gives null instead of throwing when the owner does not
                // implement HasDefaultViewModelProviderFactory, but the plain cast to
                // ViewModelStoreOwner before it still throws for a value that is not an owner.
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                // The CreationExtras.Empty fallback keeps the result non-null, so an owner without
                // a default factory still produces extras, just with no default entries.
                return CreationExtras.Empty
            }
            // Pairs from 2 to 13 repeat the store and extras branches of 0 and 1; only the index
            // differs.
            2 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            3 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            4 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            5 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            6 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            7 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            8 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            9 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            10 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            11 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            12 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            13 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            14 -> {
                // Index 14 is the only branch that does not treat target as a Lazy; target goes to
                // Vn.t_2 unchanged and that result goes to Nb.I_2.b.a.
                Nb.I_2.b.a(Vn.t_2(target))
                // Unit is returned so this branch still meets the Function0<Any?> contract.
                return Unit
            }
            // Because index 14 takes a slot without a partner, parity flips from here on: 15
            // returns the store and 16 the extras.
            15 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            16 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            17 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            18 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            19 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            20 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            21 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            22 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            23 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            24 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            25 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            26 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            27 -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            // Index 28 is the highest that yields extras; an index above 28 or below 0 reaches
            // else and returns the store, so an unknown index never throws for lack of a branch.
            28 -> {
                val hasDefaultViewModelProviderFactory =
                    (target as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
            else -> return ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        }
    }
}
