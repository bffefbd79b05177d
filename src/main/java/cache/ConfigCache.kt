/*
 * The remote config held in memory: read as a VennConfig, and dropped by reset so that the next
 * read loads it again.
 */
package cache

import app.config.VennConfig
import app.data.Resettable

interface ConfigCache : VennConfig, Resettable
