/*
 * Stand-in (Ometria SDK): the handler of Ometria pushes, built at start with the repository; the
 * SDK's own notification display is not rebuilt.
 */
package ometrianotifications

import android.content.Context
import data.AppRepository

class OmetriaNotificationHandler(val context: Context, val repository: AppRepository)
