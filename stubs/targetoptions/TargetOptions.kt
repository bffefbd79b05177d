/* Stand-in (CameraX, not on the class path): the target options of a use case (CameraX's TargetConfig): its class and its name. */
package targetoptions

import cameraconfig.Option

object TargetOptions {
    @JvmField
    val TARGET_CLASS: Option = Option("camerax.core.target.class", Class::class.java)

    @JvmField
    val TARGET_NAME: Option = Option("camerax.core.target.name", String::class.java)
}
