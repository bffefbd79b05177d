/*
 * Supplies one argument of a BlogCategoryFragment: kind 0 gives the category tag, kind 1 the
 * title, and any other kind the tab bar item id. Each read returns null when the fragment has no
 * arguments or the stored value has another type.
 */
package app.blog.ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class BundleArgumentReader implements Function0 {
    public final int kind;
    public final BlogCategoryFragment owner;

    public BundleArgumentReader(BlogCategoryFragment blogCategoryFragment, int i) {
        this.kind = i;
        this.owner = blogCategoryFragment;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so one instance always reads the same key; kind 2 and
        // kind 5, for example, both fall to the default branch.
        switch (this.kind) {
            case 0:
                Bundle bundle = owner.getArguments();
                Object obj = bundle != null ? bundle.get("BLOG_CATEGORY_TAG") : null;
                String str = obj instanceof String ? (String) obj : null;
                return str;
            case 1:
                Bundle bundle2 = owner.getArguments();
                Object obj2 = bundle2 != null ? bundle2.get("BLOG_CATEGORY_TITLE") : null;
                String str2 = obj2 instanceof String ? (String) obj2 : null;
                return str2;
            default:
                Bundle bundle3 = owner.getArguments();
                Object obj3 = bundle3 != null ? bundle3.get("BUNDLE_TAB_BAR_ITEM_ID") : null;
                Integer num = obj3 instanceof Integer ? (Integer) obj3 : null;
                return num;
        }
    }
}
