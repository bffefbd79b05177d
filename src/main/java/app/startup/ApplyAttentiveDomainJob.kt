/*
 * Resolves a country code from the info config inside F_2.f on the given scope, then, when both
 * the Attentive SDK config and a per-country domain map exist, points the SDK at that country's
 * domain. It sets sdkConfig.b to the new domain and only then calls e_2.c with an InfoEvent and
 * the config's f, e and b fields.
 */
package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.analytics2.AttentiveInitializer
import java.util.Locale

class ApplyAttentiveDomainJob(
    private val scope: CoroutineScope,
    private val owner: StartupViewModel
) {

    suspend fun run() {
        val country = scope.async {
            val config = owner.vennConfig.getInfoConfig()
            owner.localeProvider.resolveCountryCode(config)
        }.await() as String

        // Reapply Attentive domain based on country
        val attentiveDomainByCountry = owner.vennConfig.getInfoConfig().attentiveConfig?.domainByCountry
        if (AttentiveInitializer.attentiveConfig != null && attentiveDomainByCountry != null) {
            // Map keys are matched in lower case, so a code of "GB" finds the key "gb"; a country
            // that is not in the map leaves the SDK unchanged.
            val domain = attentiveDomainByCountry[country.lowercase(Locale.ROOT)]
            if (domain != null) {
                val sdkConfig = AttentiveInitializer.attentiveConfig!!
                // Only switch when the mapped domain is set and differs from the current one
                if (domain.length > 0 && domain != sdkConfig.domain) {
                    sdkConfig.changeDomain(domain)
                }
            }
        }
    }

}
