/*
 * Stand-in (Usercentrics SDK): the controller-id row of the second layer.
 */
package viewstate

class ControllerIdRow(val label: String, val controllerId: String)
