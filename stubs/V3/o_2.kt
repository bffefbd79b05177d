/* Bridge (androidx.navigation, minified name): a navigator (the dialog navigator dismisses with popBackStack). */
package V3

typealias o_2 = androidx.navigation.Navigator<*>
