/*
 * Stand-in name (Zendesk messaging SDK): an answer a bot message offers.
 */
package messagingitems

typealias ResponseOption = responses.ResponseOption
