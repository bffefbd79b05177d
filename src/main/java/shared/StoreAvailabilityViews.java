/*
 * The store availability section's header in the call form of the decompiled restart lambdas
 * (ScreenLambda kind 1 redraws it with its section and composer).
 */
package shared;

import androidx.compose.runtime.Composer;

import com.dorravex.model.theme.storeAvailability.StoreAvailabilitySection;

import app.compose.lambdas.StoreAvailabilityKtKt;

public final class StoreAvailabilityViews {
    private StoreAvailabilityViews() {
    }

    public static void section(StoreAvailabilitySection section, Composer composer, int changed) {
        StoreAvailabilityKtKt.renderHeader(section, composer, changed);
    }
}
