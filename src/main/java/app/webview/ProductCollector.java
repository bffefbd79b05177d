/*
 * The coroutine block SessionViewModel launches after a logout (PageLoadContinuation): runs the
 * suspend function ProductCollector (ProductCollector.kt) for the view model. The second
 * constructor argument is the completion R8's suspend-lambda form carried; the block starts fresh.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ProductCollector implements Function2<Object, Object, Object> {
    private final SessionViewModel viewModel;

    public ProductCollector(SessionViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ProductCollectorKt.ProductCollector(viewModel, (Continuation<? super kotlin.Unit>) continuation);
    }
}
