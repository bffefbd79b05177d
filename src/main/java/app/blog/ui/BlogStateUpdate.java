/*
 * Coroutine body that receives an IntercomRenderer and stores, in the BlogViewModel's state, a
 * CallbackFlow built around a ForwardBlogEvent for that renderer. create keeps the renderer in
 * input; invokeSuspend rethrows a failed resume value and then swaps in a copy of the state that
 * holds the new flow.
 */
package app.blog.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.paging.PagingData;

import app.helpers2.AppUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlogStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final BlogViewModel state;

    public BlogStateUpdate(BlogViewModel blogViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = blogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlogStateUpdate blogStateUpdate = new BlogStateUpdate(this.state, continuation);
        blogStateUpdate.input = obj;
        return blogStateUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlogStateUpdate) create((PagingData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PagingData intercomRenderer = (PagingData) this.input;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        MutableStateFlow mutableStateFlow;
        Object value;
        BlogViewState blogViewState;
        // The update retries until compareAndSet succeeds against the value it copied from; each
        // retry builds a new CallbackFlow, so only the flow from the winning pass ends up in the
        // state.
        do {
            mutableStateFlow = this.state.mutableState;
            value = mutableStateFlow.getValue();
            blogViewState = (BlogViewState) value;
            Flow callbackFlow = FlowKt.flowOf(intercomRenderer);
            obj = blogViewState.copy(false, blogViewState.getBlogTitle(), blogViewState.getBlogPosts(), callbackFlow, blogViewState.getBlogCategories(), blogViewState.getSelectedBlogCategory(), blogViewState.getSelectedSortOrder(), blogViewState.getBasketItemCount());
        } while (!mutableStateFlow.compareAndSet(value, obj));
        return Unit.INSTANCE;
    }
}
