/*
 * Stand-in (Firebase Installations internals): the FID listeners an installations instance keeps,
 * which the handle of a registered listener removes it from (the set itself, read from the
 * instance).
 */
package installations

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import privateaccess.declaredField

@Suppress("UNCHECKED_CAST")
val FirebaseInstallations.fidListeners: MutableSet<FidListener>
    get() {
        val field = declaredField(FirebaseInstallations::class.java, "fidListeners")
        return field.get(this) as MutableSet<FidListener>
    }
