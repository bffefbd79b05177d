/*
 * Stand-in (Ometria SDK): the shared, initialised Ometria instance for code outside the SDK's
 * classes.
 */
package provider

import analytics.Analytics
import extensions.requireAnalytics

fun analyticsInstance(): Analytics = Analytics.requireAnalytics()
