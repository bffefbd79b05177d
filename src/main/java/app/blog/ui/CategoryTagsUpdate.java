/*
 * Coroutine body that takes a list of tags and writes it into the BlogViewModel's state. create
 * stores the list in tags, and invoke builds a fresh instance and runs invokeSuspend, which
 * replaces the current BlogViewState with a copy that carries the list.
 */
package app.blog.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.helpers2.AppUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryTagsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlogViewModel state;
    public Object tags;

    public CategoryTagsUpdate(BlogViewModel blogViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = blogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryTagsUpdate categoryTagsUpdate = new CategoryTagsUpdate(this.state, continuation);
        categoryTagsUpdate.tags = obj;
        return categoryTagsUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryTagsUpdate) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.tags;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any state is touched.
        AppUtils.throwIfFailure(obj);
        // A null list leaves the state unchanged, and the body still completes with Unit.
        if (list != null) {
            MutableStateFlow mutableStateFlow;
            Object value;
            BlogViewState blogViewState;
            // Read, copy and compareAndSet repeat until no other writer has changed the value in
            // between, so a concurrent update is never overwritten; each pass rebuilds the copy
            // from the latest value.
            do {
                mutableStateFlow = this.state.mutableState;
                value = mutableStateFlow.getValue();
                blogViewState = (BlogViewState) value;
                obj = blogViewState.copy(false, blogViewState.getBlogTitle(), list, blogViewState.getBlogPostsPaged(), blogViewState.getBlogCategories(), blogViewState.getSelectedBlogCategory(), blogViewState.getSelectedSortOrder(), blogViewState.getBasketItemCount());
            } while (!mutableStateFlow.compareAndSet(value, obj));
        }
        return Unit.INSTANCE;
    }
}
