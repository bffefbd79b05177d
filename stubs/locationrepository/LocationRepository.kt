/*
 * Stand-in (Usercentrics SDK): the location repository whose storage the SDK's location cache
 * (location2.LocationStore) reads and writes.
 */
package locationrepository

import app.storage2.KeyValueStorageHolder

interface LocationRepository

class LocationRepositoryImpl(val storage: KeyValueStorageHolder) : LocationRepository
