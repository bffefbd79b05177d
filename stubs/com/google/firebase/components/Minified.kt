/*
 * Minified names (Firebase components) as dispatch2's TaskRunner casts to them: l is the
 * optional provider of an instance component and k_2 the lazy set of a set component; both are
 * package-private in Firebase, so the names stand for their public Provider type.
 */
package com.google.firebase.components

typealias l = com.google.firebase.inject.Provider<*>
typealias k_2 = com.google.firebase.inject.Provider<*>
