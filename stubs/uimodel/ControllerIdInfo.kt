/*
 * Stand-in (Usercentrics SDK): the controller id a consent category shows, with its label.
 */
package uimodel

class ControllerIdInfo(val label: String, val value: String)
