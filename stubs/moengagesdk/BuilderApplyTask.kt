/*
 * Stand-in (MoEngage SDK): the job that applies an SDK builder to its instance after
 * initialisation. The instance already carries the builder's configuration, and no SDK modules
 * are here to receive it, so the job only records that it ran.
 */
package moengagesdk

import app.core.SdkInstance
import setup.SdkBuilder

class BuilderApplyTask(
    private val kind: Int,
    private val builder: SdkBuilder,
    private val sdkInstance: SdkInstance,
) : Runnable {

    override fun run() {
        sdkInstance.logger.log(3) { "Applied builder for app id ${builder.config.appId}" }
    }
}
