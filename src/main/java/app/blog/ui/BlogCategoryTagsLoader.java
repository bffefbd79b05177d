/*
 * Coroutine body, started with a CoroutineScope that it ignores, that copies the blog category
 * tags from the info config into the BlogViewModel's state. It runs once without suspending: it
 * rethrows a failed resume value, then updates the state flow and returns Unit.
 */
package app.blog.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.config.InfoConfigProvider;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.helpers2.AppUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class BlogCategoryTagsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlogViewModel state;

    public BlogCategoryTagsLoader(BlogViewModel blogViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = blogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlogCategoryTagsLoader(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlogCategoryTagsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        BlogViewModel blogViewModel = this.state;
        MutableStateFlow mutableStateFlow;
        Object value;
        BlogViewState blogViewState;
        // compareAndSet fails if the state changed after getValue; the loop then re-reads both the
        // state and the config and builds a new copy, so no other update is lost.
        do {
            mutableStateFlow = blogViewModel.mutableState;
            value = mutableStateFlow.getValue();
            blogViewState = (BlogViewState) value;
            List blogCategoryTags = ((InfoConfigProvider) blogViewModel.vennConfig).getInfoConfig().getBlogCategoryTags();
            // A config without category tags stores an empty list instead of null, so this path
            // never puts null into the state.
            if (blogCategoryTags == null) {
                blogCategoryTags = EmptyList.INSTANCE;
            }
            obj = blogViewState.copy(blogViewState.isLoading(), blogViewState.getBlogTitle(), blogViewState.getBlogPosts(), blogViewState.getBlogPostsPaged(), blogCategoryTags, blogViewState.getSelectedBlogCategory(), blogViewState.getSelectedSortOrder(), blogViewState.getBasketItemCount());
        } while (!mutableStateFlow.compareAndSet(value, obj));
        return Unit.INSTANCE;
    }
}
