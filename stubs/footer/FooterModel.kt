/*
 * Stand-in (Usercentrics SDK UI layer, not served): a layer's footer: the powered-by and accept
 * texts, whether the opt-out toggle is on, the button rows and the flat button list.
 */
package footer

import uimodel.ButtonModel

class FooterModel(
    @JvmField val poweredBy: Any?,
    @JvmField val acceptText: Any?,
    @JvmField val optOutEnabled: Boolean,
    @JvmField val buttonRows: List<List<ButtonModel>>,
    @JvmField val buttons: List<ButtonModel>,
)
