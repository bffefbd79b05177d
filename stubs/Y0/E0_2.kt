/* Bridge (Compose ui node, not a stand-in): `Y0.E0_2` = compose ui's node WeakReference, named by its public java.lang.ref.WeakReference supertype. */
package Y0

typealias E0_2 = java.lang.ref.WeakReference<*>
