/*
 * The store password screen's step, which is the lock screen's step.
 */
package storepassword

typealias StorePasswordStep = app.lock.LockType
