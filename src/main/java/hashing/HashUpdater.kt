/*
 * The node key-hash update (runtime.ComposeUtils.updateKeyHash) under the name
 * app.internal.ComposeLayoutFunction calls it by.
 */
package hashing

typealias HashUpdater = layoututil.KeyHashUpdater
