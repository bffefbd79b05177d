/*
 * Stand-in (Usercentrics SDK, under the name its consent handler uses): the consent data applied
 * to a mediated SDK.
 */
package consentdata

class ChatButtonSwitchLambda
