/*
 * A card binding whose two constructors fix variant 0, with a LinearLayout root, or variant 1,
 * with a ConstraintLayout root. getRoot casts the stored root back to the type its variant
 * implies.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final View button;
    public final ImageView icon;
    public final TextView label;
    public final ViewGroup root;
    public final int variant;

    /**
     * Variant 0. The button here is a LinearLayout, which is why the field is typed as View rather
     * than Button.
     */
    public CardBinding(LinearLayout root, ImageView icon, LinearLayout button, TextView label) {
        super();
        this.variant = 0;
        this.root = root;
        this.icon = icon;
        this.button = button;
        this.label = label;
    }

    /**
     * Variant 1. The root is a ConstraintLayout, which is what getRoot's default branch casts to,
     * and button is a real Button.
     */
    public CardBinding(ConstraintLayout root, Button button, ImageView icon, TextView extraLabel, TextView label) {
        super();
        this.variant = 1;
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        switch(this.variant) {
            case 0: {
                return (LinearLayout) this.root;
            }
            default: {
                return (ConstraintLayout) this.root;
            }
        }
    }
}
