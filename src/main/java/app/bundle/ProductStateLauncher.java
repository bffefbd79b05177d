/*
 * A two-argument function whose invoke builds a new ProductStateLauncher through create with the
 * supplied continuation and then runs invokeSuspend on that copy. The view model and item list set
 * by the constructor only serve as the template that create copies. All work happens in
 * invokeSuspend, which reads the view model's uiState and hands what it finds to a new
 * AddToCartTask.
 */
package app.bundle;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import com.dorravex.model.shared.PageData;
import com.dorravex.model.shared.UserPageInputData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reads the current page data and, once a product state is present, launches
 * {@link AddToCartTask} for the given items on the IO dispatcher.
 */
public final class ProductStateLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailViewModel viewModel;
    public final List items;

    public ProductStateLauncher(ProductDetailViewModel viewModel, List items, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductStateLauncher(viewModel, items, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProductStateLauncher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProductDetailViewModel productDetailViewModel = this.viewModel;
        // Page data and user input both come from the pdpState of whatever ViewState uiState holds
        // when each line runs. pageData is dereferenced on the next line, so it must not be null
        // here.
        PageData pageData = ((ViewState) productDetailViewModel.getUiState().getValue()).getPdpState().getData();
        UserPageInputData userPageInputData = ((ViewState) productDetailViewModel.getUiState().getValue()).getPdpState().getUserPageInputData();
        // Without a product state nothing is started, and the method still returns Unit normally.
        if (pageData.getProductState() != null) {
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            // The task receives the user input, page data, view model and the captured items, in
            // that order, with a null continuation.
            BuildersKt.launch(ViewModelKt.getViewModelScope(productDetailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddToCartTask(userPageInputData, pageData, productDetailViewModel, items, null));
        }
        return Unit.INSTANCE;
    }
}
