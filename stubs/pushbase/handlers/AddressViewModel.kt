/*
 * Stand-in (MoEngage push SDK, under the name the push handlers use): the per-instance push
 * repository, which knows the context and instance its data belongs to.
 */
package pushbase.handlers

import android.content.Context
import app.core.SdkInstance

class AddressViewModel private constructor(val instanceData: InstanceData) {

    class InstanceData(val context: Any, val sdkInstance: Any)

    companion object {
        private val instances = HashMap<String, AddressViewModel>()

        @JvmStatic
        fun getInstance(sdkInstance: SdkInstance, context: Context): AddressViewModel = synchronized(instances) {
            instances.getOrPut(sdkInstance.instanceMeta.instanceId) {
                AddressViewModel(InstanceData(context.applicationContext, sdkInstance))
            }
        }
    }
}
