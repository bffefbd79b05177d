/*
 * Stand-in (unidentified minified library class): the default delegate DelegatingAdapter(int)
 * builds for every code but 16 and 24. Nothing calls a member of it through this type, so it has
 * none; what it is is not known from the tree.
 */
package Nm

class f_2
