/*
 * Bridge (an R8-merged static helper class under a minified name): y0 is Hilt's
 * FragmentGetContextFix.isFragmentGetContextFixDisabled. Other parts may call more members of b_2;
 * add them here.
 */
package A8;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class b_2 {
    private b_2() {
    }

    public static boolean y0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
