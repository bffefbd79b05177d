/*
 * Holds a zero-argument click action that passes its stored Category to a stored callback and
 * returns Unit. kind selects a switch branch, but every branch makes the same call, including
 * kinds other than 0 and 1, so kind never changes the outcome.
 */
package app.category.ui;

import com.dorravex.model.api.category.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryClickLambda implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Category category;

    public CategoryClickLambda(Function1 callback, Category category, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                this.callback.invoke(this.category);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.category);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.category);
                return Unit.INSTANCE;
            }
        }
    }
}
