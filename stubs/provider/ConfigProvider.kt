/* The module version policy role (Dynamite VersionPolicy.selectModule) CoreHandler implements, as selectVersion. */
package provider

import android.content.Context
import config.ConfigSource
import results.ConfigResult

interface ConfigProvider {
    fun selectVersion(context: Context, name: String, source: ConfigSource): ConfigResult
}
