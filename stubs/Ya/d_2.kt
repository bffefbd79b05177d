/* Stand-in (MoEngage SDK, minified name): an interceptor of an SDK request; a runs it on the chain. */
package Ya

import app.messenger.MessengerIpcClient
import q7.k_2

interface d_2 {
    fun a(chain: MessengerIpcClient): k_2
}
