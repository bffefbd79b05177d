/*
 * Stand-in (MoEngage SDK): an instance's storage, helper store and key-value store together.
 */
package app.repository

import app.data.LocalDataHandler
import app.tasks2.ContextHolder
import securestore.SecurePreferences

class DataAccessor(val storage: SecurePreferences, val helperStore: LocalDataHandler, val keyValueStore: ContextHolder)
