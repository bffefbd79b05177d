/*
 * Holds the views of one layout binding and chooses which view is the root by variant. The two
 * typed constructors fix the variant at 2 and 1. The general constructor takes the variant from
 * the caller. getRoot casts the stored container, or the header for variant 1, to the layout type
 * that variant expects.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.dorravex.android.main.bottomTab.VennBottomNavigationView;

public final class BottomNavigationBinding implements ViewBinding {
    public final ViewGroup container;
    public final View footer;
    public final View header;
    /**
     * Only getRoot reads this value. Variant 1 returns header as a ConstraintLayout. Variants 0, 2
     * and 3 return container as a FrameLayout. Any other value returns container cast to
     * ConstraintLayout.
     */
    public final int variant;

    public BottomNavigationBinding(ViewGroup container, View header, View footer, int variant) {
        super();
        this.variant = variant;
        this.container = container;
        this.header = header;
        this.footer = footer;
    }

    /**
     * Fixes variant 2, so getRoot returns this FrameLayout container; footer is a TextView here.
     */
    public BottomNavigationBinding(FrameLayout container, TextView footer, FrameLayout header) {
        super();
        this.variant = 2;
        this.container = container;
        this.footer = footer;
        this.header = header;
    }

    /**
     * Fixes variant 1, so getRoot returns the ConstraintLayout header rather than the container.
     */
    public BottomNavigationBinding(ConstraintLayout header, FrameLayout container, VennBottomNavigationView footer) {
        super();
        this.variant = 1;
        this.header = header;
        this.container = container;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        switch(this.variant) {
            case 0: {
                return (FrameLayout) this.container;
            }
            case 1: {
                return (ConstraintLayout) this.header;
            }
            case 2: {
                return (FrameLayout) this.container;
            }
            case 3: {
                return (FrameLayout) this.container;
            }
            // The cast must match what the general constructor was given: a container that is not
            // a ConstraintLayout under an unlisted variant throws ClassCastException here.
            default: {
                return (ConstraintLayout) this.container;
            }
        }
    }
}
