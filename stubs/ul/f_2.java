/*
 * Bridge (Hilt under its R8 name): f_2 is dagger.hilt's FragmentComponentManager; h0 is its
 * generatedComponent() and the static c its findActivity(Context).
 */
package ul;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public final Object h0() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
