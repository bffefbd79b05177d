/* Thrown where a state the code rules out turns up (kind 0: a load status of no known kind). */
package failures

class UnreachableStateException(val kind: Int) : IllegalStateException("Unreachable state")
