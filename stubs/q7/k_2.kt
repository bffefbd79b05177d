/* Stand-in (MoEngage SDK, minified name): an interceptor's result, holding the response. */
package q7

import Wa.d_2

class k_2(val response: d_2)
