/*
 * Stand-in name (Usercentrics SDK): the SDK's REST client, which the helpers that call its API
 * keep; it is the SDK's HTTP requester.
 */
package rest

typealias RestClient = app.storage.ItemRepository
