/*
 * Stand-in (Attentive SDK, under the name its subclass imports): the base of the events the SDK
 * sends.
 */
package events

abstract class LinkRouter
