package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Firebase Analytics as the tests see it: Google's measurement service is not on this host, so the
 * collection switch and the events logged while collection is on are kept here. Use it with
 * `@Config(shadows = [FirebaseCollection::class], instrumentedPackages = ["com.google.firebase.analytics"])`.
 */
@Implements(FirebaseAnalytics::class)
class FirebaseCollection {
    @Implementation
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled != false) events += name
    }

    companion object {
        /** The last switch the app set (null: never set). */
        @JvmStatic
        var collectionEnabled: Boolean? = null

        @JvmStatic
        val events = mutableListOf<String>()
    }
}
