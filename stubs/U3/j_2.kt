/* Bridge (androidx.navigation, minified name; obfuscated-names.md): a back stack entry. */
package U3

typealias j_2 = androidx.navigation.NavBackStackEntry
