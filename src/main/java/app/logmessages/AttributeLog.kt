/*
 * Builds attribute log texts on invoke, picking one of four by case and interpolating the held
 * attribute when the string is made.
 */
package app.logmessages

import app.core.UserAttribute
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// case selects the message; owner is not used.
class AttributeLog(owner: Any?, @JvmField val attribute: UserAttribute, @JvmField val case: Int) : Function0<String>, Lambda<String>(0) {
    override fun invoke(): String {
        return when (case) {
            0 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Attribute: $attribute"
            1 -> "Core_UserAttributeHandler cacheAttribute() : Will cache attribute: $attribute"
            // Case 2 prints only attribute.value, while the other cases interpolate the whole
            // attribute. Any case below 0 or above 2 falls to the saved-attribute text.
            2 -> "Core_UserAttributeHandler trackUserAttribute() Not an acceptable unique id ${attribute.value}"
            else -> "Core_UserAttributeHandler trackUserAttribute(): Saved user attribute: ${attribute}"
        }
    }
}
