/*
 * The view binding of the bookmarks screen (fragment_bookmarks): its root and the views the screen
 * reads, looked up once when the layout is inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Unlike AddressLayoutBinding, these fields carry no null annotations and rootView is public, so
 * callers can read the root either directly or through getRoot().
 */
public final class FragmentBookmarksBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * A ComposeView inside the XML layout, so this one area of the screen takes Compose content
     * while the rest stays made of views.
     */
    public final ComposeView composeViewError;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout titleBarLayout;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * The parameters match the field order. Two ConstraintLayouts (rootView, titleBarLayout) and
     * two TextViews (emptyText, titleText) mean swapped arguments of the same type still compile.
     */
    public FragmentBookmarksBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ComposeView composeViewError,
            TextView emptyText, ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout titleBarLayout,
            TextView titleText, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.composeViewError = composeViewError;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleBarLayout = titleBarLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the public rootView field.
        return rootView;
    }
}
