/* The resource provider's composition local (app.ui.locals.LocalResourceProvider) under the name app.ui.compose2.IconLambda reads. */
package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;

import resources.ResourceProvider;

public final class ResourceLocals {
    public static final ProvidableCompositionLocal<ResourceProvider> resourceProvider =
            app.ui.locals.ResourceLocalsKt.getLocalResourceProvider();

    private ResourceLocals() {
    }
}
