/*
 * Stand-in (Usercentrics SDK, under the name its event request uses): a consent-layer event type,
 * sent as its code.
 */
package consent.ui

class AuxData(val code: String)
