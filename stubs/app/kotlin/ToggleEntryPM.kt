/*
 * Stand-in (Usercentrics SDK): the presentation model of a consent toggle; app.kotlin.
 * ClickActionListener kind 0 hands its id to the toggle's callback.
 */
package app.kotlin

class ToggleEntryPM(val id: String)
