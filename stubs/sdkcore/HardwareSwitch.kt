/*
 * Stand-in (Coil internals): a hardware-bitmap policy that always answers [allowed]. [kind] is kept
 * as the decompiled callers pass it.
 */
package sdkcore

import imagesize.Size
import imageutil.HardwareBitmapService

class HardwareSwitch(private val allowed: Boolean, private val kind: Int) : HardwareBitmapService {
    override fun isHardwareAllowedFor(size: Size): Boolean = allowed

    override fun isHardwareAllowed(): Boolean = allowed
}
