/*
 * Java access to navigation's NavControllerViewModel (public in its class file, internal to Kotlin
 * callers): the view model navigation's view-model factory initializer builds (DispatchFunction1's
 * last kind).
 */
package app.bundle;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavControllerViewModel;

public final class NavControllerViewModels {
    private NavControllerViewModels() {
    }

    public static ViewModel create() {
        return new NavControllerViewModel();
    }
}
