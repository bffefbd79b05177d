/*
 * Stand-in (Usercentrics SDK): gives the base URL of the SDK's content API.
 */
package network

interface NetworkResolver {
    fun baseUrl(): String
}
