/*
 * Implements a no-argument action that reads the held address's id and, when it is not null,
 * passes it to the held callback. It always returns Unit.INSTANCE. Both switch branches do
 * identical work, so the variant number given to the constructor does not change behaviour.
 */
package app.account.actions;

import com.dorravex.model.theme.account.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressIdAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Address address;
    public final Function1 callback;

    public AddressIdAction(Address address, Function1 function1, int i) {
        this.variant = i;
        this.address = address;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Function1 function1 = this.callback;
                    String id = this.address.getId();
                    // A null id skips the callback entirely, so the callback only ever receives a
                    // non-null string.
                    if (id != null) {
                        function1.invoke(id);
                    }
                    break;
                }
            default:
                {
                    Function1 function1 = this.callback;
                    String id = this.address.getId();
                    if (id != null) {
                        function1.invoke(id);
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
