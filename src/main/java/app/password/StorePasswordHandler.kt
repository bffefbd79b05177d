/*
 * The check the store password screen hands its call-to-action: true when the typed password
 * unlocks the store.
 */
package app.password

typealias StorePasswordHandler = (String) -> Boolean
