/*
 * The customer-support side of the account (Intercom and Zendesk): when a customer signs in, the
 * account code reads the stored customer from these preferences to identify them to support.
 */
package app.support

import preferences.VennSharedPreferences

class SupportNotificationService(val vennSharedPreferences: VennSharedPreferences)
