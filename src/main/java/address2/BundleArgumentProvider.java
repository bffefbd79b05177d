/*
 * Supplies one value from a fragment's argument Bundle on each invoke. The kind fixed at
 * construction picks which key is read.
 */
package address2;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

/**
 * Reads the address id or the edit flag from the fragment's arguments.
 **/
public final class BundleArgumentProvider
implements Function0 {
    public final int label;
    public final AddAddressFragment fragment;

    public BundleArgumentProvider(AddAddressFragment addAddressFragment, int kind) {
        this.label = kind;
        this.fragment = addAddressFragment;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            // Kind 0 reads "address_key". A missing bundle, a missing key or a non-String value
            // all give null.
            case 0: {
                BaseBundle bundle = this.fragment.getArguments();
                String result = null;
                Object object = bundle != null ? bundle.get("address_key") : null;
                String address = (String) (!(object instanceof String) ? null : object);
                return address != null ? address : result;
            }
            // Every other kind reads "edit_key" and turns a missing or non-Boolean value into
            // FALSE, so this branch never returns null.
            default: {
                BaseBundle bundle = this.fragment.getArguments();
                Object none = null;
                Object obj = bundle != null ? bundle.get("edit_key") : null;
                Boolean editing = (Boolean) (obj instanceof Boolean ? obj : none);
                return editing == null ? Boolean.FALSE : editing;
            }
        }
    }
}
