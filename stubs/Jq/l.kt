/* Bridge (Zendesk messaging, minified name): a conversation engine. */
package Jq

typealias l = zendesk.classic.messaging.Engine
