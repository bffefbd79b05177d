/*
 * A binding that holds a FrameLayout and an ImageView, where the FrameLayout is always the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout layout;
    public final ImageView image;
    public final int variant;
    
    public FrameBinding(FrameLayout layout, ImageView image, int variant) {
        super();
        this.variant = variant;
        this.layout = layout;
        this.image = image;
    }
    
    @Override
    public final View getRoot() {
        // Both branches return layout, so variant never changes the root, and no cast is involved.
        switch (this.variant) {
            case 0: {
                return this.layout;
            }
            default: {
                return this.layout;
            }
        }
    }
}
