/*
 * Bridge (Sentry): a trace's propagation context, under the name the decompiled scope callbacks use;
 * ConsentManager(marker) is a new PropagationContext (the int is the marker of the R8-merged
 * constructor and is not used).
 */
package propagation

import io.sentry.PropagationContext

typealias ConsentManager = PropagationContext

fun ConsentManager(marker: Int): PropagationContext = PropagationContext()
