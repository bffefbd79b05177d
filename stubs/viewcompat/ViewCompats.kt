/*
 * Bridge (AndroidX core): ViewCompat under the names the decompiled code calls it (requestApplyInsets,
 * animate).
 */
package viewcompat

typealias InsetsCompat = androidx.core.view.ViewCompat
typealias ViewAnimations = androidx.core.view.ViewCompat
