/*
 * Stand-in (kotlin-reflect): the single string key of a class member, as kotlin-reflect keys
 * members (its own MemberSignature keeps its constructor private). Two members are the same when
 * their keys are equal.
 */
package reflect

data class MemberSignature(val signature: String)
