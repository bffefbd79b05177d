/* The app's settings under the name CodeHolder's logout branch reads them by: the loaded config, whose settings are its info config. */
package settings

import app.config.VennConfig
import com.dorravex.model.config.InfoConfig

typealias SettingsPersisterImpl = VennConfig

fun VennConfig.settings(): InfoConfig = getInfoConfig()
