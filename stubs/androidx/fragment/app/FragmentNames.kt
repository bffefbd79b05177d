/* Bridge (Fragment library, not a stand-in): `androidx.fragment.app.j0_2`, the fragment CodeHolder kind 18 takes, = Fragment. */
package androidx.fragment.app

typealias j0_2 = Fragment
