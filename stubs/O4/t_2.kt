/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the link
 * callbacks of the first consent layer's message: b gets a tapped URL, c a tapped layer link
 * (oc.U_2). DeferredAction kinds 24 and 25 call them.
 */
package O4

import Oc.d_2

class t_2(val b: d_2, val c: d_2)
