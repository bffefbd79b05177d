/* Bridge (androidx.coordinatorlayout, not a stand-in): `P1.d_2` = CoordinatorLayout.LayoutParams. */
package P1

typealias d_2 = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
