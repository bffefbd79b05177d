/*
 * The event a ComposeHelpers subclass handles (ComposeHelpers.handle); no subclass or sender exists in
 * the tree, so it carries no members.
 */
package handlers

interface HandlerEvent
