/*
 * Stand-in (MoEngage FCM module): the push service a token belongs to; only Firebase Cloud
 * Messaging is used here.
 */
package firebase

enum class PushTokenType {
    FCM,
}
