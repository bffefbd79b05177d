/*
 * Stand-in (Usercentrics SDK): the theme of the consent layers, under the name the second-layer
 * controller uses.
 */
package theme

typealias ThemeSettings = Wc.l
