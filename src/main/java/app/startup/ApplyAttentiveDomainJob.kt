/*
 * Resolves a country code from the info config inside F_2.f on the given scope, then, when both
 * the Attentive SDK config and a per-country domain map exist, points the SDK at that country's
 * domain. It sets sdkConfig.b to the new domain and only then calls e_2.c with an InfoEvent and
 * the config's f, e and b fields.
 */
package app.startup

import Jp.C_2
import Jp.F_2
import app.analytics2.AttentiveInitializer
import com.jalnera.androidsdk.internal.events.InfoEvent
import L5.e_2
import L5.u_2
import java.util.Locale

class ApplyAttentiveDomainJob(
    private val scope: C_2,
    private val owner: StartupViewModel
) {

    suspend fun run() {
        val country = F_2.f(scope, null) {
            val config = owner.config.getInfoConfig()
            owner.localeProvider.resolveCountryCode(config)
        }.q() as String

        // Reapply Attentive domain based on country
        val attentiveDomainByCountry = owner.config.getInfoConfig().attentiveConfig?.domainByCountry
        if (AttentiveInitializer.attentiveSdkConfig != null && attentiveDomainByCountry != null) {
            // Map keys are matched in lower case, so a code of "GB" finds the key "gb"; a country
            // that is not in the map leaves the SDK unchanged.
            val domain = attentiveDomainByCountry[country.lowercase(Locale.ROOT)]
            if (domain != null) {
                val sdkConfig = AttentiveInitializer.attentiveSdkConfig!!
                // Only switch when the mapped domain is set and differs from the current one
                if (domain.length > 0 && domain != (sdkConfig.b as String?)) {
                    sdkConfig.b = domain
                    e_2.c(sdkConfig.f as e_2?, InfoEvent(), sdkConfig.e as u_2?, sdkConfig.b as String?)
                }
            }
        }
    }

}
