/*
 * Stand-in (Usercentrics SDK, under the name the logo settings use): where the logo is aligned.
 */
package consent.ui

enum class LinkRouter { START, CENTER, END }
