/*
 * Coroutine body that, on its first run after the view model marks itself ready, launches
 * StatusBarSyncBlock in the view model scope with a PageData built from the stored customer and
 * loyalty summary, then clears ready. Every run then reads the homepage theme's full-bleed setting
 * and the alwaysShowStatusBar flag from config and passes both to the callback. create ignores its
 * argument, so each invocation starts from the captured view model, flag and callback.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import app.config.InfoConfigProvider;
import app.config.VennConfig;
import kotlin.coroutines.Continuation;
import app.customer.PreferencesStorage;
import app.helpers2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import preferences.VennSharedPreferences;
import kotlinx.coroutines.CoroutineScope;
import app.scope.Coroutines;

import com.dorravex.model.shared.PageData;
import com.dorravex.model.theme.homepage.HomepageTheme;

public final class ThemeStatusBarContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 $callback;
    public final boolean $fullBleed;
    public final HomeViewModel this$0;

    public ThemeStatusBarContinuation(HomeViewModel viewModel, boolean fullBleed, Function2 callback, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$fullBleed = fullBleed;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThemeStatusBarContinuation(this.this$0, this.$fullBleed, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThemeStatusBarContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(outcome);
        HomeViewModel viewModel = this.this$0;
        VennSharedPreferences preferences = viewModel.sharedPreferences;
        VennConfig config = viewModel.config;
        // ready acts as a one-shot gate: clearing it after the launch keeps later runs from
        // launching the sync again.
        boolean ready = viewModel.ready;
        Boolean missing = null;
        if (ready) {
            PreferencesStorage storage = (PreferencesStorage)preferences;
            // Only the customer and loyalty summary are read from storage; the other arguments are
            // the same on every run.
            PageData pageData = new PageData(kotlin.collections.S_2.d(), kotlin.collections.S_2.d(), kotlin.collections.S_2.d(), kotlin.collections.S_2.d(), null, kotlin.collections.CollectionsKt.emptyList(), storage.getCustomer(), storage.getLoyaltySummary(), null, null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
            // The launched block runs on its own; this body does not wait for it before invoking
            // the callback.
            Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StatusBarSyncBlock(this.$fullBleed, viewModel, pageData, null), 3);
            viewModel.ready = false;
        }

        HomepageTheme homepageTheme = ((InfoConfigProvider)config).getThemeConfig().getHomepageTheme();
        // Without a homepage theme the callback receives null for full-bleed rather than a default
        // value.
        Boolean fullBleed = homepageTheme != null ? Boolean.valueOf(homepageTheme.getFullBleed()) : missing;
        Boolean alwaysShowStatusBar = ((InfoConfigProvider)config).getInfoConfig().getAlwaysShowStatusBar();
        this.$callback.invoke(fullBleed, alwaysShowStatusBar);
        return Unit.INSTANCE;
    }
}
