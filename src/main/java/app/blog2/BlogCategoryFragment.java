/*
 * The blog category bottom sheet as HiltBaseFragment's injection names it, written from that one
 * caller: the Hilt base casts itself to this type and stores the injected dependency here. What the
 * sheet draws is not known from the tree (the category sheet in use is BlogCategoryDialog).
 */
package app.blog2;

import app.dependencies.FragmentDependency;

public abstract class BlogCategoryFragment extends HiltBaseFragment {
    public FragmentDependency dependency;
}
