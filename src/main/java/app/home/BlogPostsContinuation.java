/*
 * Coroutine body that inspects an ApiResult for blog posts and updates the HomeViewModel only when
 * a success holds a non-null BlogPostList whose data and blog post list are both present. invoke
 * creates a fresh instance holding the result through create and runs invokeSuspend at once. An
 * ApiError produces no update and no error, while any ApiResult that is neither success nor error
 * aborts with NoWhenBranchMatchedException.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.checkout.screens.ComposeLambdaSwitch;
import kotlin.coroutines.Continuation;
import app.helpers2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;
import kotlin.NoWhenBranchMatchedException;

import com.dorravex.model.api.blog.BlogPostList;
import com.dorravex.model.api.blog.BlogPostsData;

public final class BlogPostsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final String $key;
    public final HomeViewModel this$0;

    public BlogPostsContinuation(HomeViewModel viewModel, String key, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BlogPostsContinuation continuation = new BlogPostsContinuation(this.this$0, this.$key, completion);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BlogPostsContinuation)this.create((ApiResult)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ApiResult result = (ApiResult)this.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(outcome);
        if (result instanceof ApiSuccess) {
            BlogPostList blogPostList = (BlogPostList)((ApiSuccess)result).value;
            // A success whose value is null, or whose data or post list is null, ends quietly with
            // Unit.
            if (blogPostList != null) {
                BlogPostsData data = blogPostList.getData();
                if (data != null && data.getBlogPosts() != null) {
                    // The whole ApiResult, not the extracted post list, is passed with $key into
                    // ComposeLambdaSwitch case 23.
                    HomeViewModel.update(this.this$0, new ComposeLambdaSwitch(23, this.$key, result));
                }
            }
        } else if (!(result instanceof ApiError)) {
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
