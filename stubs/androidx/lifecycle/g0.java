/*
 * Bridge (androidx.lifecycle, minified name; obfuscated-names.md): ViewModelKt, i is
 * getViewModelScope.
 */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class g0 {
    private g0() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
