/* Stand-in (MoEngage SDK, minified name): an interceptor request: b = the request, c = its response, if any. */
package b0

import Wa.d_2
import Wa.e_2

class p_2(val b: e_2, val c: d_2?)
