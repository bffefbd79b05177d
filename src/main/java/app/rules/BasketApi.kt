/*
 * What CartResultHandler needs to tell the user about an add to basket: a context for toasts and
 * dialogs, and the config that may override the success text.
 */
package app.rules

import android.content.Context
import app.config.VennConfig

class BasketApi(val context: Context, val configProvider: VennConfig)
