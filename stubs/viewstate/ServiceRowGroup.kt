/*
 * Stand-in (Usercentrics SDK): the service rows of a category.
 */
package viewstate

class ServiceRowGroup(val rows: List<ServiceRow>)
