/*
 * The arguments of AddAddressFragment: the id of the address to edit ("addressId", empty for a new
 * address), read from the fragment's bundle.
 */
package address2

import android.os.Bundle

class AddAddressFragmentArgs(val addressId: String) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressFragmentArgs {
            bundle.classLoader = AddAddressFragmentArgs::class.java.classLoader
            require(bundle.containsKey("addressId")) { "Required argument \"addressId\" is missing and does not have an android:defaultValue" }
            val addressId = requireNotNull(bundle.getString("addressId")) { "Argument \"addressId\" is marked as non-null but was passed a null value." }
            return AddAddressFragmentArgs(addressId)
        }
    }
}
