/* The Usercentrics stand-in's key-value store under the name its importers use. */
package storage

typealias KeyValueStorage = xc.e_2.KeyValueStorage
