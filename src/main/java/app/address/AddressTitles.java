/*
 * The fixed trailing content of the address list bar: the empty slot the address bars share
 * (AddressDefaults.DEFAULT_CONTENT), as the list bar has no trailing actions of its own.
 */
package app.address;

import address2.AddressDefaults;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AddressTitles {
    private AddressTitles() {
    }

    public static final ComposableLambdaImpl cachedContent = AddressDefaults.DEFAULT_CONTENT;
}
