/*
 * Written from its only caller, the saved frame app.checkout.flow2.ProfileSyncContinuation, which
 * resumes syncProfile with three arguments. Nothing in the tree builds a ConsentManager or says
 * what the three values are or where they are sent, so this is the plainest working form (guess):
 * it keeps the last profile values it was asked to sync, for readers of [profile], and sends
 * nothing anywhere.
 */
package app.privacy

class ConsentManager {

    /** The values of the last syncProfile call, in call order; empty before the first. */
    @Volatile
    var profile: List<Any?> = emptyList()
        private set

    suspend fun syncProfile(first: Any?, second: Any?, third: Any?): Any? {
        profile = listOf(first, second, third)
        return Unit
    }
}
