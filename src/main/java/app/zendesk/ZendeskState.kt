/* Whether the Zendesk support SDK was set up (integrations.VennZendesk). */
package app.zendesk

typealias ZendeskState = integrations.VennZendesk
