/*
 * Stand-in (MoEngage SDK): the data center an app's MoEngage data lives in.
 */
package app.datacenter

import app.core.initialisation.DataCenterSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DataCenterSerializer::class)
enum class DataCenter { DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4, DATA_CENTER_5, DATA_CENTER_6 }
