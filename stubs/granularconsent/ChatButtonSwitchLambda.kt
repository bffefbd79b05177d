/*
 * Stand-in (Usercentrics SDK, under the name its consent handler uses): the per-purpose consent
 * applied to a mediated SDK.
 */
package granularconsent

class ChatButtonSwitchLambda
