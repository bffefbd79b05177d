/*
 * Stand-in (outside SDK, minified name; the packages beside it, Wc/Ya/Yb, are the consent SDK's):
 * the value MappingLambda kind 2 takes and ignores (a no-op callback). Nothing calls a member of it.
 * Which SDK class it is could not be told from the tree.
 */
package Xb

class g_2
