/*
 * Stand-in (MoEngage SDK, under the name the storage provider uses): an instance's key-value
 * store, kept in its helper store.
 */
package app.tasks2

import android.content.Context
import app.core.SdkInstance
import app.data.LocalDataHandler

class ContextHolder(val context: Context, val helperStore: LocalDataHandler, val sdkInstance: SdkInstance)
