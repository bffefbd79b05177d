/*
 * Stand-in (Attentive SDK): the identifiers known for the user, built through Builder.
 */
package attentivesdk

/**
 * Builder fields start null, with no custom identifiers, and build passes their current values
 * unchanged to the private constructor.
 */
class AuxData private constructor(
    val visitorId: String?,
    val clientUserId: String?,
    val phone: String?,
    val email: String?,
    val klaviyoId: String?,
    val shopifyId: String?,
    val customIdentifiers: Map<String, String>,
) {
    class Builder {
        var visitorId: String? = null
        var clientUserId: String? = null
        var phone: String? = null
        var email: String? = null
        var klaviyoId: String? = null
        var shopifyId: String? = null
        var customIdentifiers: Map<String, String> = emptyMap()

        fun build() = AuxData(visitorId, clientUserId, phone, email, klaviyoId, shopifyId, customIdentifiers)
    }

    override fun toString() =
        "UserIdentifiers(visitorId=$visitorId, clientUserId=$clientUserId, phone=$phone, email=$email, " +
            "klaviyoId=$klaviyoId, shopifyId=$shopifyId, customIdentifiers=$customIdentifiers)"
}
