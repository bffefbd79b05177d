/* Stand-in (MoEngage SDK): one authority (host) the SDK may send to. */
package endpoints

class AuthorityEntry(val authority: String)
