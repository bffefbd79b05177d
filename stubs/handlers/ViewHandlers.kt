/*
 * Stand-in (Usercentrics SDK): the view callbacks handed to the second-layer controller (it
 * calls none of them).
 */
package handlers

class ViewHandlers
