/*
 * Keeps a class locator and key-value storage together as one configuration.
 */
package app.ui

import locator.ClassLocator
import storage.KeyValueStorage

internal class StorageConfig(
    val classLocator: ClassLocator,
    val keyValueStorage: KeyValueStorage
)
