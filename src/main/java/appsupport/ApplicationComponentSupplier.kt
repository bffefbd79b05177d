/*
 * Supplies MainApplication's component manager with the app-wide component, created once on the
 * first request for the application it is given.
 */
package appsupport

import app.config.AppComponent2
import com.dorravex.android.application.MainApplication
import dagger.hilt.android.internal.managers.ComponentSupplier

class ApplicationComponentSupplier(
    private val application: MainApplication,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ComponentSupplier {

    override fun get(): Any = AppComponent2(application)
}
