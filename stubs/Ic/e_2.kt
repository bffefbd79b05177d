/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the type of a
 * button of the first consent layer, in the order the layer's click dispatch (DeferredAction kind
 * 21) reads: accept all, deny all, save, more (the second layer), ok.
 */
package Ic

enum class e_2 {
    ACCEPT_ALL,
    DENY_ALL,
    SAVE,
    MORE,
    OK,
}
