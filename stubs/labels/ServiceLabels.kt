/*
 * Stand-in (Usercentrics SDK): the texts of the service rows of the second layer.
 */
package labels

class ServiceLabels
