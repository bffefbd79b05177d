/*
 * Groups the views of a layout binding with rootContainer as its root. Variant 0 casts
 * rootContainer to ConstraintLayout and every other variant casts it to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final View bottomBar;
    public final ViewGroup contentContainer;
    public final View footerView;
    public final View leftPanel;
    public final ViewGroup middleContainer;
    public final ViewGroup rootContainer;
    public final View rightPanel;
    public final View topBar;
    /**
     * The caller chooses this value and only getRoot reads it. rootContainer must be a
     * ConstraintLayout when it is 0 and a LinearLayout otherwise, or getRoot throws
     * ClassCastException.
     */
    public final int variant;

    /**
     * Each field is assigned directly from its argument. getRoot reads only rootContainer; the
     * other views are exposed as public fields for callers.
     */
    public ContainerBinding(ViewGroup rootContainer, View topBar, View bottomBar, View leftPanel, ViewGroup middleContainer, View rightPanel, View footerView, ViewGroup contentContainer, int variant) {
        this.variant = variant;
        this.rootContainer = rootContainer;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.leftPanel = leftPanel;
        this.middleContainer = middleContainer;
        this.rightPanel = rightPanel;
        this.footerView = footerView;
        this.contentContainer = contentContainer;
    }

    @Override
    public final View getRoot() {
        switch(this.variant) {
            case 0: {
                return (ConstraintLayout) this.rootContainer;
            }
            default: {
                return (LinearLayout) this.rootContainer;
            }
        }
    }
}
