/* Bridge (Compose ui scroll capture, not a stand-in): `Dg.t_2` = the candidate callback (onCandidate: (ScrollCaptureCandidate) -> Unit). */
package Dg

typealias t_2 = Function1<Any?, Unit>
