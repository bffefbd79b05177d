/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): a button of the
 * first consent layer as the settings give it: its label (a) and its type (b). DeferredAction kind
 * 10 turns rows of them into button models (Ic.c_2).
 */
package oc

class y_2(val a: String, val b: ButtonType)

/** The button types the settings name, in their order. */
enum class ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    OK,
    SAVE,
    MORE,
}
