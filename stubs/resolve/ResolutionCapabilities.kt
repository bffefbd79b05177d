/*
 * Stand-in (kotlin-reflect internals, not public API): the module capability that carries a
 * resolution anchor. kotlin-reflect keeps it in a private field of ResolutionAnchorProviderKt, so
 * it is read from there.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import privateaccess.readPrivateField

object ResolutionCapabilities {
    @JvmField
    val resolutionAnchor: ModuleCapability<*> = readPrivateField(
        Class.forName("kotlin.reflect.jvm.internal.impl.resolve.ResolutionAnchorProviderKt"), null,
        "RESOLUTION_ANCHOR_PROVIDER_CAPABILITY"
    ) as ModuleCapability<*>
}
