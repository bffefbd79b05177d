/*
 * Which chat the home screen's floating chat button opens, worked out from the config.
 */
package app.home

enum class ChatServiceType {
    INTERCOM,
    ZENDESK,
    WHATSAPP,
    LIVECHAT,
    CONCIERGE,
    FRESHDESK,
    GORGIAS,
    DIGITAL_GENIUS,
    NONE,
}
