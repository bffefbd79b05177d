/*
 * Bridge (Hilt under its R8 name): j_2 stands for dagger.hilt's ViewComponentManager.FragmentContextWrapper,
 * the Context a Hilt fragment hands out. That class is final with package-private constructors, so j_2
 * wraps the one FragmentComponentManager.createContextWrapper builds (Hilt unwraps ContextWrapper chains
 * when it looks for the fragment or the activity).
 */
package ul;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class j_2 extends ContextWrapper {
    public j_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public j_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
