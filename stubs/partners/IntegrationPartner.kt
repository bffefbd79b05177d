/*
 * Stand-in (MoEngage SDK): the partner integrations that start the SDK on the app's behalf.
 */
package partners

enum class IntegrationPartner { SEGMENT, MPARTICLE }
