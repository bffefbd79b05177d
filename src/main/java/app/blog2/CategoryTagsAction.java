/*
 * Zero-argument callback that hands the stored BlogCategoryTags to the stored Function1 and
 * returns Unit. kind only picks the switch branch, and both branches make the same call, so every
 * kind value, including unexpected ones, ends with action receiving tags.
 */
package app.blog2;

import com.dorravex.model.config.BlogCategoryTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryTagsAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final BlogCategoryTags tags;

    public CategoryTagsAction(Function1 action, BlogCategoryTags tags, int kind) {
        this.kind = kind;
        this.action = action;
        this.tags = tags;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BlogCategoryTags blogCategoryTags = this.tags;
                this.action.invoke(blogCategoryTags);
                return Unit.INSTANCE;
            default:
                BlogCategoryTags blogCategoryTags2 = this.tags;
                this.action.invoke(blogCategoryTags2);
                return Unit.INSTANCE;
        }
    }
}
