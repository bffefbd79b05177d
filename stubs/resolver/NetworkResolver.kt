/*
 * Stand-in name (Usercentrics SDK): the resolver of the SDK's content API base URL.
 */
package resolver

typealias NetworkResolver = network.NetworkResolver
