/*
 * A binding whose root is a ComposeView for variant 0 or a FrameLayout for any other variant, kept
 * alongside a separate compose host group.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
    public final ViewGroup composeHost;
    public final ViewGroup root;
    public final int variant;

    public ComposeBinding(ViewGroup root, ViewGroup composeHost, int variant) {
        super();
        this.variant = variant;
        this.root = root;
        this.composeHost = composeHost;
    }

    @Override
    public final View getRoot() {
        // The cast depends only on variant. A root that is not a ComposeView, passed with variant
        // 0, throws ClassCastException.
        switch(this.variant) {
            case 0: {
                return (ComposeView) this.root;
            }
            default: {
                return (FrameLayout) this.root;
            }
        }
    }
}
