/*
 * The native barcode scanner (link OpenNativeScanner): it opens the Play services code scanner
 * at once; a scanned code opens its product (a product page address by its handle, any other code
 * as the handle itself), and a cancelled or failed scan goes back.
 */
package app.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.config.ApplicationComponent
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning

class ScannerFragment : BaseFragment() {
    lateinit var router: AppRouter

    override fun isBottomNavVisible(): Boolean = false

    override fun getAnalyticsScreenName(): String = "native_scanner"

    override fun inject() {
        super.inject()
        router = (generatedComponent() as ApplicationComponent).appComponent.getRouter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        GmsBarcodeScanning.getClient(requireContext()).startScan()
            .addOnSuccessListener { barcode ->
                val code = barcode.rawValue
                router.goBack()
                if (!code.isNullOrEmpty()) router.showProductByHandle(productHandle(code))
            }
            .addOnCanceledListener { router.goBack() }
            .addOnFailureListener { router.goBack() }
    }
}

/** The product handle a scanned code names: the one in a product page address, else the code. */
internal fun productHandle(code: String): String =
    if (code.contains("/products/")) code.substringAfter("/products/").substringBefore('?').trimEnd('/') else code.trim()
