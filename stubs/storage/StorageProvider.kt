/* The Usercentrics stand-in's device storage and its key-value store, under the names ActionLambda uses. */
package storage

typealias StorageProvider = xc.e_2

val xc.e_2.storage: xc.e_2.KeyValueStorage
    get() = e
