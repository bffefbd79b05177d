/* Stand-in (Usercentrics SDK): the TCF data service; the loaders fill declarations and the vendor list. */
package tcf

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

interface TcfService {
    val declarations: Declarations?
    val vendorList: VendorList?

    suspend fun loadDeclarations(language: String)

    suspend fun loadVendorList()
}
